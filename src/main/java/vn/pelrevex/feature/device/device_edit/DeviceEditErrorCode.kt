/*
 * Turns an API response's message code into a string resource id for the device edit screen.
 */
package vn.pelrevex.feature.device.device_edit

import java.util.Locale
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.device.R

enum class DeviceEditErrorCode {
    DEVICE__NAME_TOO_LENGTH,
    USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            // Upper-casing with Locale.ROOT makes the match case-insensitive on any device locale;
            // a null response or code returns null, as does any unmatched code.
            val error = response?.messageCode?.uppercase(Locale.ROOT) ?: return null
            return when (error) {
                DEVICE__NAME_TOO_LENGTH.name -> R.string.error_name_not_empty
                else                         -> null
            }
        }
    }
}
