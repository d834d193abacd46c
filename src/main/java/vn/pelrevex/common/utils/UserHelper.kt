/*
 * Maps account roles and types to what the user tree shows. getUserTypeFromRole folds the many
 * roles into three types. The drawable and colour functions take that type, and the colour
 * function also uses distributorId. getRoleTypeStringId labels the role itself.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.domain.models.user.UserRoleType
import vn.pelrevex.domain.models.user.UserType

/**
 * Icon, tint and role names for accounts in the user tree.
 */
class UserHelper {
    companion object {
        /**
         * Management roles are admins, the distributor roles distributors, every other role an
         * end user.
         */
        fun getUserTypeFromRole(roleType: UserRoleType): UserType {
            return when (roleType) {
                // Only these five roles get a special type. MONITOR, PERSONAL, END_USER,
                // END_USER_CTV, USER, USER_BASIC and FOREIGN all become USER through else. A role
                // added later does the same unless it gets a branch here.
                UserRoleType.MANAGE, UserRoleType.MANAGE_VN -> UserType.ADMIN
                UserRoleType.DISTRIBUTOR,
                UserRoleType.DISTRIBUTOR_VN,
                UserRoleType.DISTRIBUTOR_CTV -> UserType.DISTRIBUTOR
                else -> UserType.USER
            }
        }

        /**
         * A null type is drawn as an end user. distributorId is not used for the icon (see
         * getUserTypeColorId).
         */
        fun getUserTypeDrawableId(userType: UserType?, distributorId: Int = 0): Int {
            // USER and a null type share the same account drawable.
            return when (userType) {
                UserType.ADMIN -> R.drawable.outline_gpp_good_24
                UserType.DISTRIBUTOR -> R.drawable.ic_outline_storefront_24
                else -> R.drawable.ic_baseline_account_circle_24
            }
        }

        /**
         * A distributor that belongs to another distributor (distributorId above 0) gets its own
         * tint, so sub-distributors stand out from top-level ones.
         */
        fun getUserTypeColorId(userType: UserType?, distributorId: Int = 0): Int {
            return when (userType) {
                UserType.ADMIN -> R.color.color_danger
                // For example, distributorId 5 gives colorPrimaryLight, while 0 or a negative
                // value gives colorActive. Callers that omit the argument get the top-level tint.
                UserType.DISTRIBUTOR ->
                    if (distributorId > 0) R.color.colorPrimaryLight else R.color.colorActive
                else -> R.color.colorDarkGrey
            }
        }

        fun getRoleTypeStringId(roleType: UserRoleType): Int {
            // Every role has a branch and there is no else, so a new UserRoleType fails to compile
            // until it gets a string here.
            return when (roleType) {
                UserRoleType.MANAGE -> R.string.user_role_manage
                UserRoleType.MANAGE_VN -> R.string.user_role_manage_vn
                UserRoleType.DISTRIBUTOR -> R.string.user_role_distributor
                UserRoleType.DISTRIBUTOR_VN -> R.string.user_role_distributor_vn
                UserRoleType.DISTRIBUTOR_CTV -> R.string.user_role_distributor_ctv
                UserRoleType.MONITOR -> R.string.user_role_monitor
                UserRoleType.PERSONAL -> R.string.user_role_personal
                UserRoleType.END_USER -> R.string.user_role_end_user
                UserRoleType.END_USER_CTV -> R.string.user_role_end_user_ctv
                UserRoleType.USER -> R.string.user_role_user
                UserRoleType.USER_BASIC -> R.string.user_role_user_basic
                UserRoleType.FOREIGN -> R.string.user_role_foreign
            }
        }
    }
}
