/*
 * Maps an email-link API response to an error string resource, or to null when the response or its
 * message code is absent or matches no entry.
 */
package vn.pelrevex.feature.account.ui.setting.linkEmail

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.account.R

enum class LinkEmailErrorCode {
    USER_LINK__KEY_ALREADY_EXIST,
    USER_LINK__CODE_EXPIRED;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            // Only the response side is uppercased, so "user_link__code_expired" matches
            // USER_LINK__CODE_EXPIRED.
            val code = entries.firstOrNull {
                it.name == response?.messageCode?.uppercase()
            } ?: return null

            return when (code) {
                USER_LINK__KEY_ALREADY_EXIST -> R.string.error_email_already_exist
                USER_LINK__CODE_EXPIRED -> R.string.error_confirm_code_is_expired
            }
        }
    }
}
