package vn.pelrevex.feature.auth.common

/**
 * What a login screen sends to LoginViewModel.login. One instance is kept per screen: each attempt
 * overwrites appId, username and password, and emailConfirmCode is added when the server asks for
 * the emailed 2FA code.
 */
data class LoginFormData(
    var appId: String = "",
    var username: String = "",
    var password: String = "",
    var emailConfirmCode: String = "",
)
