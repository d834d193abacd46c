/*
 * Maps message code names to enum constants, and each constant to a string resource for display.
 * getMessageTypeByName turns a name into a constant, falling back to UNKNOWN for null or unmatched
 * names and reporting only the unmatched ones through SentryHelper. The message property then
 * gives the resource id to show. Matching is by exact constant name, so case and underscores must
 * agree.
 */
package vn.pelrevex.feature.account.ui.business

import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.account.R

enum class BusinessOperatorMessageCode {
    USER__NAME_TOO_LENGTH,
    USER__USER_NAME_TOO_LENGTH,
    /**
     * USER__EMAIL_ALREADY_EXISTS and USER__EMAIL_ALREADY_EXIST below are separate constants, each
     * mapped to its own resource.
     */
    USER__EMAIL_ALREADY_EXISTS,
    USER__MOVE_HAVE_USER_CHILD,
    USER__CAN_NOT_MOVE_USER_THAT_IS_NOT_A_CHILD_USER,
    USER__NAME_ALREADY_EXIST,
    /**
     * USER_NAME_INVALID, with a single underscore, and USER__USER_NAME_INVALID share one message
     * resource in the mapping below.
     */
    USER_NAME_INVALID,
    USER__USER_NAME_INVALID,
    USER__MOVE_SUCCESS,
    USER__USER_PARENT_MUST_DISTRIBUTOR,
    USER__PHONE_ALREADY_EXIST,
    USER__PHONE_NOT_VALID,
    USER__EMAIL_NOT_VALID,
    USER__EMAIL_ALREADY_EXIST,
    USER__CREATED,
    USER__RESET_FAIL,
    USER__RESET,
    USER__UPDATED_SUCCESS,
    USER__UPDATED,
    USER__ALREADY_EXIST,
    USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER,
    USER__CHANGE_PASS_SUCCESS,
    DEVICE__MOVE_SUCCESS,
    DEVICE__MOVE_FAIL,
    UNKNOWN;

    val message: Int
        get() {
            // The when has no else branch, so adding a constant without a matching branch fails to
            // compile.
            return when (this) {
                USER__NAME_TOO_LENGTH -> R.string.business_error_code_user__name_too_length
                USER__USER_NAME_TOO_LENGTH -> R.string.business_error_code_user__user_name_too_length
                USER__EMAIL_ALREADY_EXISTS -> R.string.business_error_code_user__email_already_exists
                USER__MOVE_HAVE_USER_CHILD -> R.string.business_error_code_user__move_have_user_child
                USER__CAN_NOT_MOVE_USER_THAT_IS_NOT_A_CHILD_USER -> R.string.business_error_code_user__can_not_move_user_that_is_not_a_child_user
                USER__NAME_ALREADY_EXIST -> R.string.business_error_code_user__name_already_exist
                USER__EMAIL_ALREADY_EXIST -> R.string.business_error_code_user__email_already_exist
                USER__PHONE_ALREADY_EXIST -> R.string.business_error_code_user__phone_already_exist
                USER__PHONE_NOT_VALID -> R.string.business_error_code_user__phone_not_valid
                USER__EMAIL_NOT_VALID -> R.string.business_error_code_user__email_not_valid
                USER__CREATED -> R.string.business_error_code_user__created
                USER__RESET_FAIL -> R.string.business_error_code_user__reset_fail
                USER__RESET -> R.string.business_error_code_user__reset
                USER__UPDATED_SUCCESS -> R.string.business_error_code_user__updated_success
                USER__UPDATED -> R.string.business_error_code_user__updated
                USER__ALREADY_EXIST -> R.string.business_error_code_user__already_exist
                USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER -> R.string.business_error_code_user__not_created_user_with_parent_id_is_end_user
                USER__CHANGE_PASS_SUCCESS -> R.string.business_error_code_user__change_pass_success
                DEVICE__MOVE_SUCCESS -> R.string.business_error_code_device__move_success
                DEVICE__MOVE_FAIL -> R.string.business_error_code_device__move_fail
                USER_NAME_INVALID, USER__USER_NAME_INVALID -> R.string.business_error_code_user_name_invalid
                USER__USER_PARENT_MUST_DISTRIBUTOR -> R.string.business_error_code_user__user_parent_must_distributor
                USER__MOVE_SUCCESS -> R.string.business_error_code_user__move_success
                // The name "UNKNOWN" also matches directly in the lookup, so it is returned
                // without a capture.
                UNKNOWN -> R.string.business_error_code_unknown
            }
        }

    companion object {
        fun getMessageTypeByName(name: String?): BusinessOperatorMessageCode {
            // Null returns UNKNOWN without reporting; only non-null names with no match are
            // captured.
            if (name == null) return UNKNOWN

            // The comparison is case-sensitive, e.g. "user__created" yields UNKNOWN plus a capture
            // rather than USER__CREATED.
            val value = BusinessOperatorMessageCode::class.java.enumConstants
                ?.firstOrNull { it.name == name } ?: run {
                SentryHelper.capture("Not have message code on BusinessOperatorErrorCode $name")
                UNKNOWN
            }

            return value
        }
    }
}
