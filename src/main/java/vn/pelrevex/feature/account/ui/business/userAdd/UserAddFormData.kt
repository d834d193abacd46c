/*
 * Holds the editable state of an add-user form as mutable fields, seeds many of them from a
 * parent's UserProfile, validates them and maps them into an HTTP request body. Callers typically
 * call updateDefaultValues first, let the UI change the fields, and build the body only once
 * getErrorMessage returns null. Otherwise the private getters fill missing selections with empty
 * strings.
 */
package vn.pelrevex.feature.account.ui.business.userAdd

import android.content.Context

import okhttp3.RequestBody

import vn.pelrevex.common.util.buildRequestBody
import vn.pelrevex.domain.models.AppTimeZone
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserAddRequestBody
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.models.user.UserRoleType
import vn.pelrevex.domain.models.user.UserType
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.ui.business.BusinessOperatorForm

/**
 * Each field has a default, and profile values only replace a default when the profile supplies
 * them.
 */
data class UserAddFormData(
    var parentAccount: User? = null,
    var userRole: UserRole? = null,
    var username: String = "",
    var name: String = "",
    var password: String = "",
    var passwordRepeat: String = "",
    var phone: String = "",
    var address: String = "",
    var description: String = "",
    var timezone: AppTimeZone? = null,
    var pageMain: String = "/map/online",
    var language: String = "en",
    var unitDistance: String = "mile",
    var unitTemperature: String = "celsius",
    var unitVolume: String = "gallons_us",
    var unitWeight: String = "kilogram",
    var dateFormat: String = "d/m/Y",
    var timeFormat: String = "HH:mm:ss",
    var weekFirstDay: String = "1",
    var decimalSeparator: String = ",",
    var enable2fa: String = "0",
    var isCheckProfile: String = "0",
    var pushNotification: Boolean = true,
    var needUpdate: Boolean = false
) : BusinessOperatorForm() {

    override fun getConfirmMessage(context: Context): String {
        // The resource string is expected to contain a format placeholder, which receives the
        // username.
        return context.getString(R.string.form_confirm_user_add).format(username)
    }

    /**
     * Checks run in a fixed order, and only the first failure is returned. For example, an empty
     * username with a mismatched password reports only the username error. Null means every check
     * passed.
     */
    override fun getErrorMessage(): Int? {
        return when {
            parentAccount == null -> R.string.form_error_parent_account_not_selected
            username.isEmpty() -> R.string.form_error_username_not_empty
            name.isEmpty() -> R.string.form_error_name_not_empty
            password.isEmpty() -> R.string.form_error_password_not_empty
            password != passwordRepeat -> R.string.form_error_password_repeat_not_match
            timezone == null -> R.string.form_error_timezone_not_empty
            userRole == null -> R.string.form_error_role_not_empty
            else -> null
        }
    }

    // Matches the role's locale key (upper-cased) against the UserRoleType constant names
    fun getRoleType() = UserRoleType::class.java.enumConstants?.firstOrNull { it.name == userRole?.localeKey?.uppercase() ?: "" }

    /**
     * Sets both copies so a generated password passes the repeat check.
     */
    fun updatePassword(appPassword: String) {
        password = appPassword
        passwordRepeat = appPassword
    }
    /**
     * The parent account is always replaced. The password changes only when defaultPassword is
     * non-null.
     */
    fun updateDefaultValues(profile: UserProfile, defaultPassword: String? = null) {
        parentAccount = profile.toUser()
        if (defaultPassword != null) {
            updatePassword(defaultPassword)
        }
        updateLanguage(profile.language)
        updateTimeZone(profile.timezone)
        // Null profile values leave the current field untouched, so defaults or earlier edits
        // survive.
        profile.unitDistance?.let {
            unitDistance = it
        }
        profile.unitTemperature?.let {
            unitTemperature = it
        }
        profile.unitVolume?.let {
            unitVolume = it
        }
        profile.unitWeight?.let {
            unitWeight = it
        }
        profile.dateFormat?.let {
            dateFormat = it
        }
        profile.timeFormat?.let {
            timeFormat = it
        }
        profile.weekFirstDay?.let {
            weekFirstDay = it
        }
        profile.decimalSeparator?.let {
            decimalSeparator = it
        }
    }

    private fun updateTimeZone(timezoneName: String?) {
        // A null name keeps the current timezone.
        if (timezoneName == null) return
        // A name that is not in timeZoneList sets timezone to null, which getErrorMessage then
        // reports.
        this.timezone = AppTimeZone.timeZoneList.firstOrNull { it.name == timezoneName }
    }

    private fun updateLanguage(locale: String?) {
        val languages = setOf("vi", "en")
        if (locale == null) return
        // Only "vi" and "en" are accepted. A profile locale of "fr" leaves language at its current
        // value, "en" by default.
        if (languages.contains(locale)) {
            this.language = locale
        }
    }

    /**
     * These fall back to an empty string when nothing is selected. Validation catches that case
     * for parent, role and timezone.
     */
    private fun getParentId() : String = parentAccount?.id ?: ""
    private fun getRoleId() : String = userRole?.id ?: ""
    /**
     * With no role, the type falls back to the type of UserType.USER.
     */
    private fun getUserType() = userRole?.type?.toString() ?: UserType.USER.type
    private fun getTimeZone() : String = timezone?.name ?: ""

    /**
     * Surname and email are always sent empty, and active and status are always sent as 1,
     * whatever the form holds.
     */
    override fun buildRequestBody(): RequestBody {
        return UserAddRequestBody(
                parentId = getParentId(),
                username = username,
                password = password,
                roleId = getRoleId(),
                type = getUserType(),

                name = name,
                surname = "",
                email = "",

                phone = phone,
                description = description,
                address = address,

                pageMain = pageMain,

                active = 1,
                status = 1,

                timezone = getTimeZone(),
                language = language,

                unitDistance = unitDistance,
                unitVolume = unitVolume,
                unitTemperature = unitTemperature,
                unitWeight = unitWeight,

                dateFormat = dateFormat,
                timeFormat = timeFormat,
                weekFirstDay = weekFirstDay,
                decimalSeparator = decimalSeparator,

                enable2fa = enable2fa,
                isCheckProfile = isCheckProfile,
                pushNotification = pushNotification

            ).buildRequestBody()
    }
}
