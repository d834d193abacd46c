/*
 * Holds the editable document fields as mutable properties that are changed in place.
 * updateContent fills them when an existing document opens, and the selection helpers fill them as
 * a device or type is picked. The derived text properties turn ids and UTC seconds into display
 * strings. errorMessageId checks fields in a fixed order and reports only the first problem, and
 * buildRequestBody turns the form into the multipart body the view model sends.
 */
package vn.pelrevex.feature.account.ui.document.detailModal

import com.google.gson.Gson
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.document.Document
import vn.pelrevex.domain.models.document.DocumentPushSetting
import vn.pelrevex.domain.models.document.DocumentType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.helper.DocumentHelper

/**
 * The document form: dates are UTC seconds (issued = startDate, expiry = endDate), pushSetting
 * keeps the remind switch and daysNotifyBefore how many days ahead to remind.
 */
data class DocumentFormData(
    var name: String = "",
    var status: Int = 1,
    var documentNo: String = "",
    var typeId: Int? = null,
    var userId: String = "",
    var deviceId: Int? = null,
    var deviceName: String = "",
    var startDate: Long? = null,
    var endDate: Long? = null,
    var issuedBy: String = "",
    var daysNotifyBefore: Int = DocumentHelper.DEFAULT_DAYS_NOTIFY_BEFORE,
    var description: String = "",
    var pushSetting: DocumentPushSetting = DocumentPushSetting(),
) {

    /**
     * Read from pushSetting on each access, so it follows the setting that updateContent installs.
     */
    val isRemind: Boolean get() = pushSetting.remind

    /** The type's name, or the empty text while no (known) type is chosen. */
    val typeNameId: Int
        get() = DocumentType.entries.find { it.id == typeId }
            ?.let { DocumentHelper.getTextResourceIdByType(it) } ?: R.string.common_empty

    /** The issued date formatted for display, "" when unset. */
    val startDateText: String
        get() = startDate?.let { DateTimeHelper.timeUtcToYyyyMMddString(it) } ?: ""

    /** The expiry date formatted for display, "" when unset. */
    val endDateText: String
        get() = endDate?.let { DateTimeHelper.timeUtcToYyyyMMddString(it) } ?: ""

    fun updateSelectedDevice(detail: DeviceDetail) {
        deviceId = detail.id
        // A device without a name leaves deviceName empty rather than null.
        deviceName = detail.name ?: ""
    }

    fun updateSelectedDocumentType(type: DocumentType) {
        typeId = type.id
    }

    /**
     * The string resource of the first failed check, or null when the form can be saved.
     */
    fun errorMessageId(): Int? {
        if (name.isEmpty()) return R.string.form_error_name_not_empty
        if (deviceId == null) return R.string.error_device_not_selected
        if (startDate == null) return R.string.form_error_start_date
        if (endDate == null) return R.string.form_error_end_date
        // Both dates are non-null by this point. Equal dates also fail: start 1000 and end 1000
        // returns the end-date error.
        if ((startDate ?: 0L) >= (endDate ?: 0L)) return R.string.form_error_end_date_must_behind_start_date
        // Zero passes; only negative day counts fail.
        if (daysNotifyBefore < 0) return R.string.form_error_number_must_greater_than_zero
        return null
    }

    /**
     * Built only after errorMessageId returns null; a missing type is sent as the OTHER type.
     */
    fun buildRequestBody(): RequestBody =
        MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("name", name)
            .addFormDataPart("status", "$status")
            .addFormDataPart("documentNo", documentNo)
            .addFormDataPart("typeId", "${typeId ?: DocumentType.OTHER.id}")
            .addFormDataPart("userId", userId)
            .addFormDataPart("deviceId", "$deviceId")
            .addFormDataPart("startDate", "$startDate")
            .addFormDataPart("endDate", "$endDate")
            .addFormDataPart("issuedBy", issuedBy)
            .addFormDataPart("daysNotifyBefore", "$daysNotifyBefore")
            .addFormDataPart("description", description)
            .addFormDataPart("pushSetting", Gson().toJson(pushSetting))
            .build()

    /**
     * Copies an existing document into the form; missing fields take the new-form defaults.
     */
    fun updateContent(item: Document) {
        name = item.name ?: ""
        status = item.status ?: 1
        documentNo = item.documentNo ?: ""
        typeId = item.typeId
        // A document with no user keeps the form's current userId instead of clearing it.
        userId = item.userId?.toString() ?: userId
        deviceId = item.deviceId
        // The number plate stands in when the document has no device name, and the name is empty
        // when neither exists.
        deviceName = item.deviceName ?: item.numberPlate ?: ""
        startDate = item.startDate
        endDate = item.endDate
        issuedBy = item.issuedBy ?: ""
        daysNotifyBefore = item.daysNotifyBefore ?: DocumentHelper.DEFAULT_DAYS_NOTIFY_BEFORE
        description = item.description ?: ""
        // Copied so that toggling reminders in the form does not change the loaded Document's
        // setting object.
        pushSetting = item.pushSetting?.copy() ?: DocumentPushSetting()
    }
}
