package vn.pelrevex.domain.models.login

/**
 * The account behind a scanned device IMEI: its user name and default password, which fill the
 * login form.
 */
data class LoginImeiModel(
    val userName: String? = null,
    val passDefault: String? = null,
)
