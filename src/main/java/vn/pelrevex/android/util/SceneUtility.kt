/*
 * Picks the screens to show from the current app style read from ThemeHelper: the default
 * bottom-bar tab, the device-tracking menu entry and the Intent for the main activity. Each
 * function re-reads the style on every call, so results follow a style change without caching, and
 * any style without its own branch falls back to the advanced variant.
 */
package vn.pelrevex.android.util

import android.content.Context
import android.content.Intent
import vn.pelrevex.android.ui.main.BottomBarTab
import vn.pelrevex.android.ui.main.advanced.MainAdvancedActivity
import vn.pelrevex.android.ui.main.basic.MainBasicActivity
import vn.pelrevex.android.ui.main.bike.MainBikeActivity
import vn.pelrevex.android.ui.main.demo.DemoActivity
import vn.pelrevex.android.ui.main.galaxy.MainGalaxyActivity
import vn.pelrevex.android.ui.main.professional.MainProfessionalActivity
import vn.pelrevex.android.ui.main.smart.MainSmartActivity
import vn.pelrevex.common.app.ThemeHelper
import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.models.menu.MenuType

class SceneUtility {
    companion object {
        /**
         * Only BASIC and PROFESSIONAL get their own map tab; BIKE, GALAXY and every other style,
         * DEMO and SMART included, get MAP_ADVANCED.
         */
        fun getDefaultBottomBarTab(): BottomBarTab {
            return when (ThemeHelper.getAppStyle()) {
                AppStyle.BASIC -> BottomBarTab.MAP_BASIC
                AppStyle.ADVANCED -> BottomBarTab.MAP_ADVANCED
                AppStyle.BIKE -> BottomBarTab.MAP_ADVANCED
                AppStyle.PROFESSIONAL -> BottomBarTab.MAP_PROFESSIONAL
                AppStyle.GALAXY -> BottomBarTab.MAP_ADVANCED
                else -> BottomBarTab.MAP_ADVANCED
            }
        }

        /**
         * BIKE shares the basic tracking entry, even though its default tab is the advanced map;
         * GALAXY and unlisted styles use the advanced entry.
         */
        fun getDeviceTrackingActivity(): MenuType? {
            return when (ThemeHelper.getAppStyle()) {
                AppStyle.BASIC -> MenuType.DEVICE_TRACKING_BASIC
                AppStyle.ADVANCED -> MenuType.DEVICE_TRACKING_ADVANCED
                AppStyle.BIKE -> MenuType.DEVICE_TRACKING_BASIC
                AppStyle.PROFESSIONAL -> MenuType.DEVICE_TRACKING_PROFESSIONAL
                AppStyle.GALAXY -> MenuType.DEVICE_TRACKING_ADVANCED
                else -> MenuType.DEVICE_TRACKING_ADVANCED
            }
        }

        /**
         * The context only builds the explicit Intent; no flags are set here, so the caller
         * decides how the activity is started.
         */
        fun getMainActivity(context:Context): Intent {
            return when (ThemeHelper.getAppStyle()) {
                AppStyle.BASIC -> Intent(context, MainBasicActivity::class.java)
                AppStyle.ADVANCED -> Intent(context, MainAdvancedActivity::class.java)
                AppStyle.BIKE -> Intent(context, MainBikeActivity::class.java)
                AppStyle.PROFESSIONAL -> Intent(context, MainProfessionalActivity::class.java)
                AppStyle.GALAXY -> Intent(context, MainGalaxyActivity::class.java)
                AppStyle.DEMO -> Intent(context, DemoActivity::class.java)
                AppStyle.SMART -> Intent(context, MainSmartActivity::class.java)
                else -> Intent(context, MainAdvancedActivity::class.java)
            }
        }    }
}
