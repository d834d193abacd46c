/*
 * Picks which actions a device screen offers and maps each DeviceActionType to the drawable and
 * string resource shown for it. The two list builders return a fresh mutable list in a fixed order
 * on each call, and the tracking one also asks PermissionHelper whether the command action may
 * appear. getDrawableResourceId and getTitleResourceId group the enum constants the same way, and
 * any constant they don't name falls to a generic fallback. Defence titles also depend on
 * ThemeHelper.defenceStyle, resolved through the two helpers at the end.
 */
package vn.pelrevex.common.utils

import vn.pelrevex.common.R
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.DefenceStyle
import vn.pelrevex.common.models.action.DeviceActionType

class DeviceActionHelper {

    companion object {
        /**
         * Order here is display order: ROUTES, PLAYBACK_BASIC, INFO, then COMMAND only when the
         * user may send commands, so the list has three or four entries.
         */
        fun getBasicActionsForTracking(): List<DeviceActionType> {
            val actions = mutableListOf<DeviceActionType>()
            actions.add(DeviceActionType.ROUTES)
            actions.add(DeviceActionType.PLAYBACK_BASIC)
            actions.add(DeviceActionType.INFO)
            if (PermissionHelper.canSendCommand()) {
                actions.add(DeviceActionType.COMMAND)
            }
            return actions
        }

        /**
         * A shorter set with no routes or command entry; no permission check is made here.
         */
        fun getBasicDeviceActions(): List<DeviceActionType> {
            val actions = mutableListOf<DeviceActionType>()
            actions.add(DeviceActionType.PLAYBACK_BASIC)
            actions.add(DeviceActionType.INFO)
            return actions
        }

        /**
         * Several types share one icon, such as all three tracking levels and all three livestream
         * vendors; a DeviceActionType constant without a branch here gets outline_sensors_24.
         */
        fun getDrawableResourceId(type: DeviceActionType): Int {
            return when (type) {
                DeviceActionType.TRACKING_BASIC,
                DeviceActionType.TRACKING_ADVANCED,
                DeviceActionType.TRACKING_PROFESSIONAL -> R.drawable.flaticon_navigation
                DeviceActionType.ROUTES -> R.drawable.flaticon_history_routes
                DeviceActionType.PLAYBACK_BASIC,
                DeviceActionType.PLAYBACK_ADVANCED -> R.drawable.flaticon_playback
                DeviceActionType.INFO -> R.drawable.flaticon_document
                DeviceActionType.NOTIFICATION -> R.drawable.flaticon_notification
                DeviceActionType.CREATE_FENCE -> R.drawable.flaticon_pentagon
                DeviceActionType.LIVESTREAM_CMSV,
                DeviceActionType.LIVESTREAM_STREAMAX,
                DeviceActionType.LIVESTREAM_JIMI -> {
                    R.drawable.ic_icons8_live_video_on
                }
                DeviceActionType.VIDEO_HISTORY_CMSV,
                DeviceActionType.VIDEO_HISTORY_STREAMAX,
                DeviceActionType.VIDEO_HISTORY_JIMI -> {
                    R.drawable.icons8_video
                }
                DeviceActionType.PHOTO_HISTORY -> {
                    R.drawable.icons8_camera
                }
                DeviceActionType.COMMAND -> {
                    R.drawable.command_svgrepo_com
                }
                DeviceActionType.TRACKING_PANORAMA -> R.drawable.icons8_3d_rotate
                DeviceActionType.DIRECTION -> R.drawable.ic_icons8_direction
                DeviceActionType.STREET_VIEW -> R.drawable.ic_street_view
                DeviceActionType.TURN_ON_DEFENCE -> {
                    R.drawable.flaticon_lock_on
                }
                DeviceActionType.TURN_OFF_DEFENCE -> {
                    R.drawable.flaticon_lock_off
                }
                else -> R.drawable.outline_sensors_24
            }
        }

        /**
         * Mirrors the grouping of getDrawableResourceId, so a new type usually needs a branch in
         * both; types not named here get common_empty.
         */
        fun getTitleResourceId(type: DeviceActionType): Int {
            return when (type) {
                DeviceActionType.TRACKING_BASIC,
                DeviceActionType.TRACKING_ADVANCED,
                DeviceActionType.TRACKING_PROFESSIONAL -> R.string.device_tab_tracking
                DeviceActionType.ROUTES -> R.string.device_tab_routes
                DeviceActionType.PLAYBACK_BASIC,
                DeviceActionType.PLAYBACK_ADVANCED -> R.string.device_tab_playback
                DeviceActionType.INFO -> R.string.device_action_detail
                DeviceActionType.NOTIFICATION -> R.string.device_action_notification
                DeviceActionType.CREATE_FENCE -> R.string.device_action_create_fence
                DeviceActionType.LIVESTREAM_CMSV,
                DeviceActionType.LIVESTREAM_STREAMAX,
                DeviceActionType.LIVESTREAM_JIMI -> {
                    R.string.device_tab_livestream
                }
                DeviceActionType.VIDEO_HISTORY_CMSV,
                DeviceActionType.VIDEO_HISTORY_STREAMAX,
                DeviceActionType.VIDEO_HISTORY_JIMI -> {
                    R.string.device_tab_video_history
                }
                DeviceActionType.PHOTO_HISTORY -> {
                    R.string.device_tab_photo_history
                }
                DeviceActionType.COMMAND -> {
                    R.string.device_command_send
                }
                DeviceActionType.TRACKING_PANORAMA -> R.string.device_action_tracking_panorama
                DeviceActionType.DIRECTION -> R.string.device_action_direction
                DeviceActionType.STREET_VIEW -> R.string.device_action_street_view
                // The style is read each time a title is requested, so a change to
                // ThemeHelper.defenceStyle shows on the next lookup.
                DeviceActionType.TURN_ON_DEFENCE -> getTurnOnDefenceResourceId(ThemeHelper.defenceStyle)
                DeviceActionType.TURN_OFF_DEFENCE -> getTurnOffDefenceResourceId(ThemeHelper.defenceStyle)
                else -> R.string.common_empty
            }
        }

        /**
         * This when has no else branch, so it must name every DefenceStyle; a new style fails to
         * compile until it is added here and in getTurnOffDefenceResourceId.
         */
        fun getTurnOnDefenceResourceId(defenceStyle : DefenceStyle): Int {
            return when(defenceStyle) {
                DefenceStyle.BASIC -> {
                    R.string.device_action_turn_on_defence
                }
                DefenceStyle.ENGINE -> {
                    // Under ENGINE style, turning defence on is titled as turning the engine off;
                    // POWER likewise reads as turning power off.
                    R.string.device_action_turn_off_engine
                }
                DefenceStyle.POWER -> {
                    R.string.device_action_turn_off_power
                }
            }
        }

        fun getTurnOffDefenceResourceId(defenceStyle : DefenceStyle): Int {
            return when(defenceStyle) {
                DefenceStyle.BASIC -> {
                    R.string.device_action_turn_off_defence
                }
                DefenceStyle.ENGINE -> {
                    // The inverse of the turn-on mapping: releasing defence reads as turning the
                    // engine back on.
                    R.string.device_action_turn_on_engine
                }
                DefenceStyle.POWER -> {
                    R.string.device_action_turn_on_power
                }
            }
        }
    }
}
