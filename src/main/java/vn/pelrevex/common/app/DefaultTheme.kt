/*
 * Supplies the fallback ThemeSetting that ThemeHelper starts with until setTheme replaces it:
 * advanced app and device-list styles, basic contact and defence styles, no login scan mode, empty
 * identity, agent and link strings, and both boolean flags off.
 */
package vn.pelrevex.common.app

import vn.pelrevex.common.appSetting.AppStyle
import vn.pelrevex.common.appSetting.ContactStyle
import vn.pelrevex.common.appSetting.DefenceStyle
import vn.pelrevex.common.appSetting.DeviceActionStyle
import vn.pelrevex.common.appSetting.DeviceListStyle
import vn.pelrevex.common.appSetting.LoginScanMode
import vn.pelrevex.common.appSetting.LoginStyle

class DefaultTheme : ThemeSetting {
    override var preferMainTabIndex: Int = 0
    /**
     * Stays empty until another theme is set; getApplicationId returns it as is.
     */
    override var applicationId: String = ""
    override var versionName: String = "1.0.0"
    override var versionCode: Int = 1
    /**
     * Style fields store the enum's id rather than the enum itself, so ThemeHelper turns them back
     * into enums through parseFromSetting on each read.
     */
    override var appStyle: Int = AppStyle.ADVANCED.id
    override var contactStyle: Int = ContactStyle.BASIC.id
    override var loginStyle: Int = LoginStyle.ONE.id
    override var loginScanMode: Int = LoginScanMode.NONE.id
    override var deviceActionStyle: Int = DeviceActionStyle.ROUNDED_RECTANGLE.id
    override var deviceListStyle: Int = DeviceListStyle.ADVANCED.id
    override var defaultPassword: String = "123456"
    override var agentCustomer: String = ""
    override var agentCustomerValue: String = ""
    override var agentSupport: String = ""
    override var agentSupportValue: String = ""
    override var agentAddress: String = ""
    override var agentWebsite: String = ""
    override var defenceStyle: Int = DefenceStyle.BASIC.id
    override var companyName: String = ""
    override var privacyLink: String = ""
    override var termOfServiceLink: String = ""
    override var isShowWebsite: Boolean = false
    override var enableNoticeNewVersion: Boolean = false
}
