/*
 * Holds the editable state of a reminder form and turns it into a validation result or a multipart
 * upload body. A screen can fill it from a saved Reminder with updateContent, or change it field
 * by field and through the device and type pickers. errorMessageId should pass before
 * buildRequestBody is called, because only the validator checks that the required values are
 * present. The other getters turn the stored ids and epoch values into a type label resource and
 * date strings for display.
 */
package vn.pelrevex.feature.account.ui.reminder.reminderDetail

import com.google.gson.Gson

import okhttp3.MultipartBody
import okhttp3.RequestBody

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderParam
import vn.pelrevex.domain.models.remind.ReminderPushSetting
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.helper.ReminderHelper

/**
 * The defaults describe a blank new reminder: status 1 and empty text. The three date, distance
 * and engine-hour modes live inside param.
 */
data class ReminderFormData(
    var name: String = "",
    var status: Int = 1,
    var typeId: Int? = null,
    var userId: String? = "",
    var deviceId: Int? = null,
    var deviceName: String = "",
    var startDate: Long? = null,
    var endDate: Long? = null,
    var description: String = "",
    var param: ReminderParam = ReminderParam(),
    var pushSetting: ReminderPushSetting = ReminderPushSetting(),
    var selectedDevice: DeviceDetail? = null
) {

    /**
     * Read-through views, so the flags always match the nested settings objects.
     */
    val isNotify: Boolean get() = pushSetting.pushNotifi
    val isAutoRepeat: Boolean get() = param.isRepeatReminder

    /**
     * Keeps the device object, its id and its display name in step. A missing name is stored as an
     * empty string.
     */
    fun updateSelectedDevice(detail: DeviceDetail) {
        selectedDevice = detail
        deviceId = detail.id
        deviceName = detail.name ?: ""
    }

    fun updateSelectedReminderType(reminderType: ReminderType) {
        typeId = reminderType.type
    }

    /**
     * Checks run in a fixed order, and the first failure wins. For example, an empty name with no
     * device reports the name error. The method returns null only when every check passes.
     */
    fun errorMessageId(): Int? {
        if (name.isEmpty()) return R.string.form_error_name_not_empty
        if (deviceId == null) return R.string.error_device_not_selected
        if (typeId == null) return R.string.form_error_reminder_type

        if (startDate == null) return R.string.form_error_start_date
        if (endDate == null) return R.string.form_error_end_date

        // Both dates are known to be non-null here. Equal values are rejected too, so start 1000
        // with end 1000 fails.
        if ((startDate ?: 0L) >= (endDate ?: 0L)) return R.string.form_error_end_date_must_behind_start_date

        // param time ===========
        if (param.remindDate?.isDate == true) {
            // The previous date is needed only for repeating reminders. The next date is needed
            // whenever date mode is on.
            if (param.isRepeatReminder && param.remindDate
                    ?.dateOld.isNullOrEmpty()
            ) return R.string.form_error_reminder_previous_date_not_selected
            if (param.remindDate?.dateAfter.isNullOrEmpty())
                return R.string.form_error_reminder_next_date_not_selected
        }

        // Same rule as the date mode, but it tests for null values instead of empty text.
        if (param.remindDistances?.isDistance == true) {
            if (param.isRepeatReminder && param.remindDistances
                    ?.distanceOld == null
            ) return R.string.form_error_reminder_previous_value_not_selected
            if (param.remindDistances?.distanceAfter == null)
                return R.string.form_error_reminder_next_value_not_selected
        }

        // Engine hours follow the same previous and next rule as distance.
        if (param.remindEngineHours?.isEngineHours == true) {
            if (param.isRepeatReminder && param.remindEngineHours
                    ?.engineHoursOld == null
            ) return R.string.form_error_reminder_previous_value_not_selected
            if (param.remindEngineHours?.engineHoursAfter == null)
                return R.string.form_error_reminder_next_value_not_selected
        }

        return null
    }

    /**
     * String templates write any null field as the text "null". The nested settings objects are
     * sent as JSON strings.
     */
    fun buildRequestBody(): RequestBody {
        val pushSettingJson = Gson().toJson(pushSetting)
        val paramJson = Gson().toJson(param)

        return MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("name", name)
            .addFormDataPart("typeId", "$typeId")
            .addFormDataPart("userId", "$userId")
            .addFormDataPart("status", "$status")
            .addFormDataPart("deviceId", "$deviceId")
            .addFormDataPart("activeFrom", "$startDate")
            .addFormDataPart("activeTo", "$endDate")
            .addFormDataPart("description", description)
            .addFormDataPart("pushSetting", pushSettingJson.toString())
            .addFormDataPart("parameter", paramJson.toString())
            .build()
    }

    /**
     * Missing values fall back to the constructor defaults. selectedDevice is left unchanged, and
     * userId stays null when the item has none.
     */
    fun updateContent(item: Reminder) {
        this.name = item.name ?: ""
        this.status = item.status ?: 1
        this.typeId = item.typeId
        this.userId = item.userId?.toString()
        this.deviceId = item.deviceId
        this.deviceName = item.deviceName ?: ""
        this.startDate = item.activeFrom
        this.endDate = item.activeTo
        this.description = item.description ?: ""
        this.param = item.parameter ?: ReminderParam()
        this.pushSetting = item.pushSetting ?: ReminderPushSetting()
    }

    /**
     * A null or unrecognised typeId gives the empty-text resource.
     */
    fun getTypeNameId(): Int {
        val type = ReminderHelper.getType(typeId) ?: return R.string.common_empty
        return ReminderHelper.getTextResourceIdByType(type)
    }

    // Formatted start date; renamed on the JVM to avoid clashing with the startDate getter
    @JvmName("getStartDate_2")
    fun getStartDate() = startDate?.let {
        // A null date gives an empty string instead of a formatted one.
        DateTimeHelper.timeUtcToYyyyMMddString(it)
    } ?: ""


    // Formatted end date; renamed on the JVM to avoid clashing with the endDate getter
    @JvmName("getEndDate_2")
    fun getEndDate() = endDate?.let {
        DateTimeHelper.timeUtcToYyyyMMddString(it)
    } ?: ""
}
