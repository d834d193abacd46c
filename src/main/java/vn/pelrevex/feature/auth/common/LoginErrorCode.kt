package vn.pelrevex.feature.auth.common

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.auth.R

/**
 * Constant names must equal the server's messageCode after uppercasing. Renaming a constant stops
 * it matching.
 */
enum class LoginErrorCode {
    /**
     * Auth Error codes
     */
    // SUCCESS
    AUTH__SUCCESS,

    AUTH__NOT_VALID,

    AUTH__NOT_ACTIVE,

    // Account is Inactive
    AUTH__INACTIVE,

    //Account has expired
    AUTH__EXPIRE_DATE,

    AUTH__CODE_EXPIRED,

    // Waiting for Admin approval
    AUTH__WAITING_APPROVE,

    // Waiting for Admin approval
    AUTH__READY_WAITING_APPROVE,

    AUTH__APPROVED_INACTIVE,

    AUTH__REFUSE_APPROVE,

    /**
     *  2FA code
     */
    // Status code 303
    AUTH__WAITING_2FA_CODE
    /**
     * This semicolon is required because members follow the entries.
     */
    ;

    companion object {
        fun parseErrorCode(response: BaseAPIResponse?): LoginErrorCode? {
            // A null response, a null messageCode or an unmatched code all yield null.
            var codeResult = enumValues<LoginErrorCode>().find { code -> code.name == response?.messageCode?.uppercase() }

            // Auth success with status 303 means a 2FA code is still required
            if (codeResult == AUTH__SUCCESS && response?.status == 303) {
                codeResult = AUTH__WAITING_2FA_CODE
            }

            return codeResult
        }

        /**
         * Maps a code to a message resource. Null means there is no error text, as for
         * AUTH__SUCCESS, AUTH__WAITING_2FA_CODE or a null code.
         */
        fun validate(errorCode: LoginErrorCode?): Int? {
            return when (errorCode) {
                AUTH__INACTIVE,
                AUTH__EXPIRE_DATE,
                AUTH__CODE_EXPIRED -> R.string.login_error_expired_date

                AUTH__WAITING_APPROVE,
                AUTH__READY_WAITING_APPROVE,
                AUTH__APPROVED_INACTIVE,
                AUTH__REFUSE_APPROVE -> R.string.login_error_waiting_approve

                AUTH__NOT_VALID -> R.string.login_error_invalid

                AUTH__NOT_ACTIVE -> R.string.login_error_inactive

                else -> null
            }
        }
    }
}
