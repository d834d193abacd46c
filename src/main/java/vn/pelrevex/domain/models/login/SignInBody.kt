/*
 * Sign-in request data: username and password are required, every other field is nullable, and
 * code has a default.
 */
package vn.pelrevex.domain.models.login

data class SignInBody (
    val username: String,
    val password: String,
    val appId: String?,
    val tokenFireBase: String?,
    val type: Int?,
    val version: Int?,
    val fcmVersion: Int?,
    val code: String? = ""
)
