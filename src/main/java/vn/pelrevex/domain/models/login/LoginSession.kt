/*
 * Holds the session data that a login returns, with the expiry kept as plain text.
 */
package vn.pelrevex.domain.models.login

data class LoginSession (
    val token: String,
    val username: String,
    val expiredAt: String,
    val pageMain: String
)
