/*
 * Holds the inputs of a password reset for another user, checks them, and turns them into a
 * confirmation text and a multipart form body for the request.
 */
package vn.pelrevex.feature.account.ui.business.userReset

import android.content.Context
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm

data class UserResetPasswordFormData(
    var newPassword: String = "",
    var targetAccount: User? = null,
    var needUpdate: Boolean = false
) : BusinessOperatorForm() {
    override fun getConfirmMessage(context: Context): String {
        val resString = context.resources.getString(R.string.form_confirm_user_reset_password)
        // The new password fills the first placeholder and the target username fills the second;
        // the username is an empty string when no account is chosen.
        return String.format(resString, newPassword, targetUsername())
    }
    override fun getErrorMessage(): Int? {
        // Checks run in order and the first failure wins: an empty password gives the not-empty
        // message rather than the length one, "abc" gives the length message, and null means every
        // check passed.
        if (newPassword.isEmpty()) {
            return R.string.form_error_password_not_empty
        }
        if (newPassword.length < 6) {
            return R.string.form_error_password_length_invalid
        }
        if (targetAccount == null) {
            return R.string.form_error_target_account_not_selected
        }
        return null
    }

    override fun buildRequestBody(): RequestBody? {
        // With no target account there is no body at all, and the password is not checked again
        // here.
        val userId = targetAccount?.id ?: return null
        val password = newPassword
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("userId", userId)
            .addFormDataPart("password", password)
            .build()
    }
    fun targetUsername(): String {
        return targetAccount?.username ?: ""
    }
}
