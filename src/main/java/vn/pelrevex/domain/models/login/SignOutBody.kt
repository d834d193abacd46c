package vn.pelrevex.domain.models.login

/**
 * Sent on logout so the server stops pushing to this install: the app id, its Firebase token and
 * the same client type code that SignInBody carries.
 */
data class SignOutBody(
    val appId: String?,
    val tokenFireBase: String?,
    val type: Int?,
)
