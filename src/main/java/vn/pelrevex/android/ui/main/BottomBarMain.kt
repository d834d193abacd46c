/*
 * Groups the bottom bar entries as singleton objects nested in BottomBarMain, where each one
 * extends BottomBarItem rather than BottomBarMain. Each tag string matches the name of a
 * BottomBarTab constant, though that enum's MAP_PROFESSIONAL and DEVICES_PROFESSIONAL have no
 * entry here. Every entry passes the same drawable for icon and iconFocused.
 */
package vn.pelrevex.android.ui.main

import androidx.compose.runtime.Stable
import vn.pelrevex.android.R

@Stable
sealed class BottomBarMain {

    /**
     * Entries are told apart by their tag string, because several of them share a title and icon.
     */
    @Stable
    data object Home :
        BottomBarItem(
            tag = "HOME",
            titleResId = R.string.main_tab_home,
            icon = R.drawable.outline_home_24,
            iconFocused = R.drawable.outline_home_24
        )

    /**
     * MapAdvanced, MapBasic and MapSmart share a title and an icon and differ only in tag, so each
     * tag must stay unique.
     */
    @Stable
    data object MapAdvanced :
        BottomBarItem(
            tag = "MAP_ADVANCED",
            titleResId = R.string.main_tab_map,
            icon = R.drawable.flaticon_pin_drop_nice,
            iconFocused = R.drawable.flaticon_pin_drop_nice
        )

    @Stable
    data object MapBasic :
        BottomBarItem(
            tag = "MAP_BASIC",
            titleResId = R.string.main_tab_map,
            icon = R.drawable.flaticon_pin_drop_nice,
            iconFocused = R.drawable.flaticon_pin_drop_nice
        )

    @Stable
    data object MapSmart :
        BottomBarItem(
            tag = "MAP_SMART",
            titleResId = R.string.main_tab_map,
            icon = R.drawable.flaticon_pin_drop_nice,
            iconFocused = R.drawable.flaticon_pin_drop_nice
        )

    /**
     * Unlike DeviceListBasic, this entry uses the vehicles title and a different list icon.
     */
    @Stable
    data object DeviceListAdvanced :
        BottomBarItem(
            tag = "DEVICES_ADVANCED",
            titleResId = R.string.main_tab_vehicles,
            icon = R.drawable.ic_list_svgrepo_com,
            iconFocused = R.drawable.ic_list_svgrepo_com
        )


    @Stable
    data object DeviceListBasic :
        BottomBarItem(
            tag = "DEVICES_BASIC",
            titleResId = R.string.main_tab_devices,
            icon = R.drawable.outline_format_list_bulleted_24,
            iconFocused = R.drawable.outline_format_list_bulleted_24
        )

    @Stable
    data object Notifications :
        BottomBarItem(
            tag = "NOTIFICATIONS",
            titleResId = R.string.main_tab_notifications,
            icon = R.drawable.flaticon_notification_simple,
            iconFocused = R.drawable.flaticon_notification_simple
        )

    @Stable
    data object Reports :
        BottomBarItem(
            tag = "REPORTS",
            titleResId = R.string.main_tab_reports,
            icon = R.drawable.icons8_report_file,
            iconFocused = R.drawable.icons8_report_file
        )

    @Stable
    data object Account :
        BottomBarItem(
            tag = "ACCOUNT",
            titleResId = R.string.main_tab_account,
            icon = R.drawable.account_svgrepo_com,
            iconFocused = R.drawable.account_svgrepo_com
        )
}
