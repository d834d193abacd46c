/*
 * Holds the account to move and the target account, and turns them into a confirmation text, a
 * validation error and a multipart form request; buildRequestBody returns null while either
 * account is unset.
 */
package vn.pelrevex.feature.account.ui.business.userMove

import android.content.Context
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm

data class UserMoveFormData(
    var moveAccount: User? = null,
    var targetAccount: User? = null,
    var needUpdate: Boolean = false
): BusinessOperatorForm() {
    override fun getConfirmMessage(context: Context): String {
        // The move account's username fills the first slot and the target's the second; an unset
        // account gives an empty string.
        return String.format(context.resources.getString(R.string.form_confirm_user_move), moveUsername(), targetUsername())
    }

    override fun getErrorMessage(): Int? {
        return when {
            // The move account is checked before the target, so only the first missing one is
            // reported.
            moveAccount == null -> R.string.form_error_move_account_not_selected
            targetAccount == null -> R.string.form_error_target_account_not_selected
            else -> null
        }
    }

    override fun buildRequestBody(): RequestBody? {
        val parentId = targetAccount?.id ?: return null
        // The target becomes parentId and the moved account the only entry of childIds, sent as
        // list text such as "[7]" for id 7.
        val childId = moveAccount?.id ?: return null
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("parentId", parentId)
            .addFormDataPart("childIds", listOf(childId).toString())
            .build()
    }

    private fun moveUsername(): String {
        return moveAccount?.username ?: ""
    }

    private fun targetUsername(): String {
        return targetAccount?.username ?: ""
    }
}
