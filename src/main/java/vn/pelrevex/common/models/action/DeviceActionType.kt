/*
 * Defines the device actions, each with a `type` string that usually matches its constant name.
 * Two do not: PLAYBACK_BASIC carries "PLAYBACK" and COMMAND carries "SEND_COMMAND". `getSortOrder`
 * gives each action a rank for ordering. `getDeepLink` maps each action to a navigation target,
 * and for tracking it reads the current app style on every call.
 */
package vn.pelrevex.common.models.action

import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.navigation.DeepLink

/**
 * Code that needs the string should read `type`, not `name`, because the two differ for
 * PLAYBACK_BASIC and COMMAND.
 */
enum class DeviceActionType(val type: String) {
    TRACKING_BASIC("TRACKING_BASIC"),
    TRACKING_ADVANCED("TRACKING_ADVANCED"),
    TRACKING_PROFESSIONAL("TRACKING_PROFESSIONAL"),
    PLAYBACK_BASIC("PLAYBACK"),
    PLAYBACK_ADVANCED("PLAYBACK_ADVANCED"),
    ROUTES("ROUTES"),
    INFO("INFO"),
    NOTIFICATION("NOTIFICATION"),
    LIVESTREAM_CMSV("LIVESTREAM_CMSV"),
    LIVESTREAM_STREAMAX("LIVESTREAM_STREAMAX"),
    LIVESTREAM_JIMI("LIVESTREAM_JIMI"),
    VIDEO_HISTORY_CMSV("VIDEO_HISTORY_CMSV"),
    VIDEO_HISTORY_STREAMAX("VIDEO_HISTORY_STREAMAX"),
    VIDEO_HISTORY_JIMI("VIDEO_HISTORY_JIMI"),
    PHOTO_HISTORY("PHOTO_HISTORY"),
    COMMAND("SEND_COMMAND"),
    TRACKING_PANORAMA("TRACKING_PANORAMA"),
    DIRECTION("DIRECTION"),
    STREET_VIEW("STREET_VIEW"),
    TURN_ON_DEFENCE("TURN_ON_DEFENCE"),
    TURN_OFF_DEFENCE("TURN_OFF_DEFENCE"),
    CREATE_FENCE("CREATE_FENCE");

    /**
     * Get the sort order of this action type
     * Lower numbers come first
     */
    fun getSortOrder(): Int {
        // The basic, advanced and professional variants of one feature share a rank, so the chosen
        // sort decides their order among themselves. TRACKING_PANORAMA and CREATE_FENCE fall to
        // 999 and sort after everything else.
        return when (this) {
            TRACKING_BASIC, TRACKING_PROFESSIONAL, TRACKING_ADVANCED -> 0

            PLAYBACK_BASIC, PLAYBACK_ADVANCED -> 1

            ROUTES -> 2

            LIVESTREAM_CMSV, LIVESTREAM_JIMI, LIVESTREAM_STREAMAX -> 3

            VIDEO_HISTORY_CMSV, VIDEO_HISTORY_JIMI, VIDEO_HISTORY_STREAMAX -> 4

            PHOTO_HISTORY -> 5

            TURN_ON_DEFENCE -> 6

            TURN_OFF_DEFENCE -> 7

            INFO -> 8

            NOTIFICATION -> 9

            DIRECTION -> 10

            STREET_VIEW -> 11

            COMMAND -> 12

            else -> 999
        }
    }

    /**
     * Get the deep link associated with this action type
     * @return DeepLink enum or null if no deep link exists
     */
    fun getDeepLink(): DeepLink? {
        // The style is read on each call and not cached, so the same constant can return a
        // different link after the app style changes.
        val appStyle = ThemeHelper.getAppStyle()
        // TRACKING_PROFESSIONAL, TRACKING_PANORAMA, DIRECTION, STREET_VIEW, both defence actions
        // and CREATE_FENCE have no branch here and return null.
        return when (this) {
            TRACKING_BASIC, TRACKING_ADVANCED -> {
                // The link depends only on the app style, not on whether the constant is basic or
                // advanced. For example, GALAXY gives DEVICE_TRACKING_ADVANCED for both, and any
                // style other than ADVANCED, GALAXY or PROFESSIONAL gives DEVICE_TRACKING.
                if (appStyle == AppStyle.ADVANCED || appStyle == AppStyle.GALAXY) {
                    DeepLink.DEVICE_TRACKING_ADVANCED
                } else if (appStyle == AppStyle.PROFESSIONAL) {
                    DeepLink.DEVICE_TRACKING_PROFESSIONAL
                } else {
                    DeepLink.DEVICE_TRACKING
                }
            }

            PLAYBACK_BASIC -> DeepLink.DEVICE_PLAYBACK
            PLAYBACK_ADVANCED -> DeepLink.DEVICE_PLAYBACK_ADVANCED
            ROUTES -> DeepLink.DEVICE_ROUTES
            INFO -> DeepLink.DEVICE_INFO
            LIVESTREAM_CMSV -> DeepLink.LIVESTREAM_CMSV
            LIVESTREAM_STREAMAX -> DeepLink.LIVESTREAM_STREAMAX
            LIVESTREAM_JIMI -> DeepLink.LIVESTREAM_JIMI
            VIDEO_HISTORY_CMSV -> DeepLink.VIDEO_HISTORY_CMSV
            VIDEO_HISTORY_STREAMAX -> DeepLink.VIDEO_HISTORY_STREAMAX
            VIDEO_HISTORY_JIMI -> DeepLink.VIDEO_HISTORY_JIMI
            PHOTO_HISTORY -> DeepLink.PHOTO_HISTORY
            COMMAND -> DeepLink.DEVICE_COMMAND
            NOTIFICATION -> DeepLink.NOTIFICATION
            else -> null
        }
    }
}
