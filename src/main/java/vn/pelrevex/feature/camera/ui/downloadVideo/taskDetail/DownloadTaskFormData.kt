/*
 * Holds the editable state of a download-task form, checks it and turns it into a multipart form
 * request. Picking a device fills the device fields, an existing task fills the text fields, and
 * the start and end millis feed both the display getters and the schedule. Each build method
 * writes times into the shared schedule's single task before serializing it with Gson, so building
 * also changes the form. The extension variant also replaces deviceId and extension with values
 * from a record file.
 */
package vn.pelrevex.feature.camera.ui.downloadVideo.taskDetail

import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.scheduleDownload.Daily
import vn.pelrevex.domain.models.scheduleDownload.DownloadTask
import vn.pelrevex.domain.models.scheduleDownload.DownloadTaskExtension
import vn.pelrevex.domain.models.scheduleDownload.Monthly
import vn.pelrevex.domain.models.scheduleDownload.PushSetting
import vn.pelrevex.domain.models.scheduleDownload.Schedule
import vn.pelrevex.domain.models.scheduleDownload.SingleTask
import vn.pelrevex.domain.models.scheduleDownload.UploadSetting
import vn.pelrevex.domain.models.scheduleDownload.Weekly
import vn.pelrevex.feature.camera.model.RecordFileCommon
import vn.pelrevex.feature.share.R

/**
 * By default the schedule carries a single task with isSingleTask true and null times, which the
 * build methods fill in later.
 */
data class DownloadTaskFormData(
    var name: String = "",
    var active: Int = 1,
    var taskId: String = "",
    var userId: String? = "",
    var deviceId: String? = null,
    var deviceName: String = "",
    var startDateTime: Long? = null,
    var endDateTime: Long? = null,
    var description: String = "",
    var extension: DownloadTaskExtension? = null,
    var pushSetting: PushSetting = PushSetting(
        listOf(),
        true,
        null,
    ),
    var schedule: Schedule =
        Schedule(
            daily = Daily(),
            weekly = Weekly(),
            monthly = Monthly(),
            singleTask =
                SingleTask(
                    timeFrom = null,
                    timeTo = null,
                    isSingleTask = true,
                ),
        ),
    var uploadSetting: UploadSetting = UploadSetting(
        type = null,
        folderKey = null,
        pushCloud = false,
    ),
    var selectedDevice: DeviceDetail? = null,
) {
    /**
     * deviceId is kept as the text of detail.id, and a missing device name becomes an empty
     * string.
     */
    fun updateSelectedDevice(detail: DeviceDetail) {
        this.selectedDevice = detail
        this.deviceId = detail.id.toString()
        this.deviceName = detail.name.orEmpty()
    }

    /**
     * Checks run in a fixed order and the first failure wins, so an empty name with no device
     * returns only the name error; null means the form is valid, and description is never checked.
     */
    fun errorMessageId(): Int? {
        if (name.isEmpty()) return R.string.form_error_name_not_empty
        if (deviceId == null) return R.string.form_error_vehicle_not_selected
        if (startDateTime == null) return R.string.form_error_start_date
        if (endDateTime == null) return R.string.form_error_end_date
        return null
    }

    fun buildRequestBody(): RequestBody {
        // The picked start and end go out as the single task's time range
        schedule.singleTask?.timeFrom = startDateTime?.let { DateTimeHelper.timeUtcToStringForAPI(it) }
        schedule.singleTask?.timeTo = endDateTime?.let { DateTimeHelper.timeUtcToStringForAPI(it) }
        // The part value is the list's toString text, so a deviceId of "12" is sent as "[12]".
        val deviceIds = listOf(deviceId)
        // Gson output is sent as plain text in its own part rather than as a JSON request body.
        val jsonPushSetting = Gson().toJson(pushSetting)
        val jsonSchedule = Gson().toJson(schedule)
        val jsonUploadSetting = Gson().toJson(uploadSetting)
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", name)
            .addFormDataPart("userId", userId.toString())
            .addFormDataPart("deviceIds", deviceIds.toString())
            .addFormDataPart("active", active.toString())
            .addFormDataPart("description", description)
            .addFormDataPart("pushSetting", jsonPushSetting ?: "")
            .addFormDataPart("schedule", jsonSchedule ?: "")
            .addFormDataPart("uploadSetting", jsonUploadSetting ?: "")
            .build()
    }

    fun buildRequestBodyWithExtension(
        dvrId: String,
        file: RecordFileCommon,
    ): RequestBody {
        // The given dvrId replaces any device chosen through updateSelectedDevice for this and any
        // later build.
        this.deviceId = dvrId
        // The file's start and end strings are stored as they are, without the DateTimeHelper
        // conversion that buildRequestBody applies.
        this.schedule.singleTask?.timeFrom = file.startTime
        this.schedule.singleTask?.timeTo = file.endTime
        // A single channel is sent, so channelId 3 becomes channelIds ["3"].
        this.extension = DownloadTaskExtension(
            channelIds = listOf(file.channelId.toString()),
        )
        val deviceIds = listOf(this.deviceId)
        val jsonPushSetting = Gson().toJson(pushSetting)
        val jsonSchedule = Gson().toJson(schedule)
        val jsonUploadSetting = Gson().toJson(uploadSetting)
        // Only this variant adds an extension part to the form.
        val jsonExtension = Gson().toJson(extension)
        return MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", name)
            .addFormDataPart("userId", userId.toString())
            .addFormDataPart("deviceIds", deviceIds.toString())
            .addFormDataPart("active", active.toString())
            .addFormDataPart("description", description)
            .addFormDataPart("pushSetting", jsonPushSetting ?: "")
            .addFormDataPart("schedule", jsonSchedule ?: "")
            .addFormDataPart("uploadSetting", jsonUploadSetting ?: "")
            .addFormDataPart("extension", jsonExtension ?: "")
            .build()
    }

    /**
     * Only the name, userId and description are copied, so the device, dates and schedule keep
     * their current values; a null userId stays null.
     */
    fun updateContent(item: DownloadTask) {
        this.name = item.name.orEmpty()
        this.userId = item.userId?.toString()
        this.description = item.description.orEmpty()
    }

    /**
     * All three getters return an empty string while their date is unset, so the UI can show them
     * without null checks.
     */
    val selectedDate: String
        get() {
            return startDateTime?.let { DateTimeHelper.timeUtcToYyyyMMddString(it) }.orEmpty()
        }

    val startTime: String
        get() {
            // The start and end times share one formatter, so both read the same way.
            return startDateTime?.let { DateTimeHelper.timeUtcToHHmmssString(it) }.orEmpty()
        }

    val endTime: String
        get() {
            return endDateTime?.let { DateTimeHelper.timeUtcToHHmmssString(it) }.orEmpty()
        }
}
