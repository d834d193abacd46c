/*
 * Names every bottom bar tab, including the professional map and device tiers.
 */
package vn.pelrevex.android.ui.main

enum class BottomBarTab {
    HOME,
    MAP_BASIC,
    MAP_SMART,
    MAP_ADVANCED,
    MAP_PROFESSIONAL,
    DEVICES_BASIC,
    DEVICES_ADVANCED,
    DEVICES_PROFESSIONAL,
    NOTIFICATIONS,
    REPORTS,
    ACCOUNT
}
