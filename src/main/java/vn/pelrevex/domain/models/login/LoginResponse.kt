/*
 * Wraps a login reply: status details plus a session result that may be null.
 */
package vn.pelrevex.domain.models.login

data class LoginResponse(
    val status: Int,
    val datetime: String,
    val message: String,
    val messageCode: String,
    val result: LoginSession?
)
