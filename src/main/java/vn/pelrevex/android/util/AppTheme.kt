/*
 * Supplies ThemeSetting values: styles, login and device options, contact numbers, links and
 * company name. Almost every property is read once, when the object is built, from resources
 * through AppState.instance.appContext. That context must therefore be ready before an AppTheme is
 * created. Later resource or locale changes are not picked up unless the properties are reassigned
 * or a new AppTheme is made.
 */
package vn.pelrevex.android.util

import vn.pelrevex.android.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.app.ThemeSetting

class AppTheme : ThemeSetting {
    /**
     * These version fields are not read from resources; they stay empty, 1 and false unless a
     * caller assigns them.
     */
    override var applicationId = ""
    override var versionName = ""
    override var versionCode = 1

    override var appStyle: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_style)
    override var contactStyle: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_contact_style)
    override var loginStyle: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_login_style)
    override var loginScanMode: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_login_scan_mode)
    override var deviceActionStyle: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_device_action_style)
    override var deviceListStyle: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_device_list_style)
    override var preferMainTabIndex: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_prefer_main_tab_index)
    override var defaultPassword: String =
        AppState.instance.appContext.resources.getString(R.string.app_default_password)
    override var defenceStyle: Int =
        AppState.instance.appContext.resources.getInteger(R.integer.app_defence_style)
    override var enableNoticeNewVersion = false
    override var isShowWebsite: Boolean =
        AppState.instance.appContext.resources.getBoolean(R.bool.app_is_show_website)
    /**
     * The agent fields without Value come from the display-number resources; the *Value fields use
     * the same resources AppHelper passes to the dialer.
     */
    override var agentCustomer: String =
        AppState.instance.appContext.getString(R.string.app_customer_care_phone_number)
    override var agentCustomerValue: String =
        AppState.instance.appContext.getString(R.string.app_customer_care_phone_number_value)
    override var agentSupport: String =
        AppState.instance.appContext.getString(R.string.app_technical_phone_number)
    override var agentSupportValue: String =
        AppState.instance.appContext.getString(R.string.app_technical_phone_number_value)
    override var agentAddress: String =
        AppState.instance.appContext.getString(R.string.app_agent_address)
    override var agentWebsite: String =
        AppState.instance.appContext.getString(R.string.app_agent_website)
    override var privacyLink: String =
        AppState.instance.appContext.getString(R.string.app_privacy_link)
    override var termOfServiceLink: String =
        AppState.instance.appContext.getString(R.string.app_term_of_service_link)
    override var companyName: String =
        AppState.instance.appContext.getString(R.string.app_company_name)
}
