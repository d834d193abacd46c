/*
 * Turns a username-change API response into an error string resource by matching its uppercased
 * message code against the entry names below.
 */
package vn.pelrevex.feature.account.ui.setting.changeUsername

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

enum class ChangeUsernameErrorCode {
    USER__USER_NAME_INVALID,
    USER_NAME_LENGTH_INVALID,
    USER__USER_NAME_ALREADY_EXIST;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            // A null response, a null code or no match returns null, while
            // "user_name_length_invalid" matches USER_NAME_LENGTH_INVALID.
            val code = ChangeUsernameErrorCode.entries.firstOrNull {
                it.name == response?.messageCode?.uppercase()
            } ?: return null

            // The when is exhaustive, so each new entry needs its own branch.
            return when (code) {
                USER__USER_NAME_INVALID -> R.string.error_user_name_invalid
                USER_NAME_LENGTH_INVALID -> R.string.error_user_name_length_invalid
                USER__USER_NAME_ALREADY_EXIST -> R.string.error_user_name_already_exist
            }
        }
    }
}
