/*
 * Keeps one shared ThemeSetting and answers every theme question from it, so app code asks
 * ThemeHelper instead of holding its own copy of the settings. The stored theme starts as a
 * DefaultTheme and is replaced whole by setTheme. No getter caches a result, so after setTheme
 * every later read sees the new values. Int style fields are turned back into enums on each call,
 * while the is...App checks compare the raw id directly.
 */
package vn.pelrevex.common.app

import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.appSetting.ContactStyle
import vn.pelrevex.common.appSetting.DefenceStyle
import vn.pelrevex.common.appSetting.DeviceActionStyle
import vn.pelrevex.common.appSetting.DeviceListStyle
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.appSetting.LoginStyle

class ThemeHelper {
    companion object {
        /**
         * Reads made before setTheme see DefaultTheme values; for example, isAdvancedApp() is true
         * because DefaultTheme sets appStyle to AppStyle.ADVANCED.id.
         */
        private var currentTheme: ThemeSetting = DefaultTheme()

        // Property forms of the getters below, for callers that read them as properties.
        val applicationId: String @JvmName("applicationId") get() = getApplicationId()
        val isAdvancedApp: Boolean @JvmName("advancedApp") get() = isAdvancedApp()
        val isGalaxyApp: Boolean @JvmName("galaxyApp") get() = isGalaxyApp()
        val defaultPassword: String @JvmName("defaultPassword") get() = getDefaultPassword()
        val appStyle: AppStyle @JvmName("appStyle") get() = getAppStyle()
        val defenceStyle: DefenceStyle @JvmName("defenceStyle") get() = getDefenceStyle()
        val deviceListStyle: DeviceListStyle @JvmName("deviceListStyle") get() = getDeviceListStyle()

        /**
         * Swaps the whole theme for all later calls; values that callers already read stay as they
         * were.
         */
        fun setTheme(theme: ThemeSetting) {
            currentTheme = theme
        }

        fun getApplicationId(): String {
            return currentTheme.applicationId
        }

        fun getVersionName(): String {
            return currentTheme.versionName
        }

        fun getVersionCode(): Int {
            return currentTheme.versionCode
        }

        /**
         * These checks compare the stored id without parseFromSetting, so an id matching none of
         * ADVANCED, GALAXY or SMART makes all three return false.
         */
        fun isAdvancedApp(): Boolean {
            return currentTheme.appStyle == AppStyle.ADVANCED.id
        }

        fun isGalaxyApp(): Boolean {
            return currentTheme.appStyle == AppStyle.GALAXY.id
        }

        fun isSmartApp(): Boolean {
            return currentTheme.appStyle == AppStyle.SMART.id
        }

        fun getDefaultPassword(): String {
            return currentTheme.defaultPassword
        }

        /**
         * Whatever an unrecognised id maps to is decided by parseFromSetting; this getter adds no
         * fallback of its own.
         */
        fun getAppStyle(): AppStyle {
            return AppStyle.parseFromSetting(currentTheme.appStyle)
        }

        fun getContactStyle(): ContactStyle {
            return ContactStyle.parseFromSetting(currentTheme.contactStyle)
        }

        fun getLoginStyle(): LoginStyle {
            return LoginStyle.parseFromSetting(currentTheme.loginStyle)
        }

        /***
         * Phong cách có lá chắn hay không
         */

        fun getDefenceStyle(): DefenceStyle {
            // Reads defenceStyle from the current theme on each call, so the result follows the
            // latest setTheme.
            return DefenceStyle.parseFromSetting(currentTheme.defenceStyle)
        }

        fun getLoginScanStyle(): LoginScanMode {
            return LoginScanMode.parseFromSetting(currentTheme.loginScanMode)
        }


        fun getDeviceActionStyle(): DeviceActionStyle {
            return DeviceActionStyle.parseFromSetting(currentTheme.deviceActionStyle)
        }


        fun appPrivacyLink(): String {
            return currentTheme.privacyLink
        }

        /***
         * Điều khoản sử dụng
         */


        fun appTermOfServiceLink(): String {
            return currentTheme.termOfServiceLink
        }

        fun getCompanyName(): String {
            return currentTheme.companyName
        }

        fun getDeviceListStyle(): DeviceListStyle {
            return DeviceListStyle.parseFromSetting(currentTheme.deviceListStyle)
        }

        /***
         * Chỉ hiển thị hết hạn trong tháng
         */
        fun maximumWarningServiceDates(): Long {
            // Fixed at 31 whatever theme is set; nothing in ThemeSetting changes it.
            return 31
        }

    }
}
