package vn.pelrevex.domain.models

/**
 * The envelope every server answer shares; the *Response classes add their result to it.
 * Error bodies are read into it too (Gson), so every field may be missing. The fields are vars so
 * that Moshi's Kotlin adapter also fills them on the subclasses, which don't take them in their
 * constructors.
 */
open class BaseAPIResponse(
    var status: Int? = null,
    var datetime: String? = null,
    var message: String? = null,
    var messageCode: String? = null,
)
