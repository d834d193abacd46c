/*
 * Maps a server response's message code to a string resource for adding a user. The match ignores
 * letter case, and any unknown or missing code gives null.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import java.util.Locale
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

enum class UserAddErrorCode {

    USER__NAME_ALREADY_EXIST,

    USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER;

    companion object {

        fun validate(response: BaseAPIResponse?): Int? {
            // Locale.ROOT keeps the upper-casing independent of the device language, so codes
            // match the constant names everywhere.
            return when (response?.messageCode?.toUpperCase(Locale.ROOT)) {
                USER__NAME_ALREADY_EXIST.name ->
                    R.string.error_username_already_exist
                USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER.name ->
                    R.string.error_parent_account_not_valid
                else -> null
            }
        }
    }
}
