/*
 * Declares the mutable settings a build hands to ThemeHelper through setTheme, with styles kept as
 * Int ids of the appSetting enums and names, links and contact details as plain strings.
 */
package vn.pelrevex.common.app

interface ThemeSetting {
    var preferMainTabIndex: Int
    var applicationId: String
    var versionName: String
    var versionCode: Int
    /**
     * Holds an AppStyle id, which ThemeHelper compares directly.
     */
    var appStyle: Int
    var contactStyle: Int
    var loginStyle: Int
    var defenceStyle: Int
    var loginScanMode: Int
    var deviceActionStyle: Int
    var deviceListStyle: Int
    var defaultPassword: String
    var agentCustomer: String
    var agentCustomerValue: String
    var agentSupport: String
    var agentSupportValue: String
    var agentAddress: String
    var agentWebsite: String
    var companyName: String
    var privacyLink: String
    var termOfServiceLink: String
    var isShowWebsite: Boolean
    var enableNoticeNewVersion: Boolean
}
