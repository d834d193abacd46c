/*
 * Holds the signed-in profile's permission list in a companion field and answers feature checks
 * against it. parsePermissionFromProfile must run first. Until then, or after it gets a string
 * with no matching entries, every permission-based check returns false. Each check method is a
 * fixed lookup of one GpsPermission, except canWriteRfidCard, which depends only on the app style.
 */
package vn.pelrevex.common.utils

import java.util.Locale
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.permission.GpsPermission

class PermissionHelper {
    companion object {
        /**
         * Shared by every check. Each parse replaces it wholesale and never appends to it.
         */
        private var permissions: List<String> = listOf()

        fun parsePermissionFromProfile(permissionStr: String) {
            LogHelper.logDebug(
                javaClass, "parsePermissionFromProfile: $permissionStr"
            )
            // Cleared first so a previous profile's permissions never survive a new parse.
            permissions = listOf()
            val data = permissionStr.split(",")
            if (data.isEmpty()) return

            // Entries are lowercased with the default locale and dots become underscores, so
            // ROLE.DEVICE.ADD,Role.Point.Move gives role_device_add and role_point_move. Entries
            // are not trimmed, so a space after a comma stays in the entry.
            permissions = data.map { it.lowercase(Locale.getDefault()).replace(".", "_") }
        }

        fun hasPermission(permission: GpsPermission): Boolean {
            // Exact string match against the permission's type, so a normalized entry must equal
            // it character for character.
            return permissions.contains(permission.type)
        }

        fun hasDistributorMenu(): Boolean {
            return hasPermission(GpsPermission.role_menu_distributor_manage)
        }

        fun canViewExpiredDevice(): Boolean {
            return hasPermission(GpsPermission.role_device_view_expired)
        }

        fun canViewNotification(): Boolean {
            return hasPermission(GpsPermission.role_device_action_notification)
        }

        fun canSendCommand(): Boolean {
            return hasPermission(GpsPermission.role_manage_command)
        }

        fun canManageDocument(): Boolean {
            return hasPermission(GpsPermission.role_document_manage)
        }

        fun canManageRemind(): Boolean {
            return hasPermission(GpsPermission.role_manage_remind)
        }

        fun canManageDownloadVideo(): Boolean {
            return hasPermission(GpsPermission.role_scheduled_download_manage)
        }

        fun canManageDriver(): Boolean {
            return hasPermission(GpsPermission.role_manage_driver)
        }

        fun canWriteRfidCard(): Boolean {
            // Ignores the parsed permissions entirely.
            return when(ThemeHelper.appStyle) {
                AppStyle.ADVANCED, AppStyle.GALAXY, AppStyle.PROFESSIONAL -> true
                else -> false
            }
        }

        fun canChangeServicePackage(): Boolean {
            return hasPermission(GpsPermission.role_payment_device_change_service)
        }

        fun canMovePoint(): Boolean {
            return hasPermission(GpsPermission.role_point_move)
        }

        fun canMoveCard(): Boolean {
            return hasPermission(GpsPermission.role_card_move)
        }

        fun canAddDevice(): Boolean {
            return hasPermission(GpsPermission.role_device_add)
        }

        fun canChangeServiceExpirationDate(): Boolean {
            return hasPermission(GpsPermission.role_payment_device_change_service_expire)
        }
    }
}
