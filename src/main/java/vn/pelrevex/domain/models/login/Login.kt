/*
 * Holds editable login credentials, with the remember and auto-login flags both defaulting to
 * true.
 */
package vn.pelrevex.domain.models.login

data class Login (
    var username: String = "",
    var password: String = "",
    var isRemember: Boolean = true,
    var isAutoLogin: Boolean = true
) {
    /**
     * Whitespace-only values still pass, because only zero length counts as empty.
     */
    fun isNotEmpty(): Boolean {
        return username.isNotEmpty() && password.isNotEmpty()
    }
}
