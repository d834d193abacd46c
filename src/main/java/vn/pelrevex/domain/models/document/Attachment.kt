package vn.pelrevex.domain.models.document

/**
 * A file attached to a document (a scan or photo), by its url.
 */
data class Attachment(
    val url: String? = null,
)
