/*
 * Holds the device list and date range chosen on a report form and derives request-ready strings
 * from them; each derived property is recomputed on every read, so changes to the mutable fields
 * show up at once.
 */
package vn.pelrevex.common.models.reports

import java.util.Date
import vn.pelrevex.common.models.SensorType
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.foundation.extension.formatTo

data class BaseReportFormData(
    var devices: List<DeviceDetail> = emptyList(),
    var dateFrom: Date? = null,
    var dateTo: Date? = null
) {

    fun getSensorIdListByType(device: DeviceDetail, type: SensorType): String {
        return DeviceHelper.getSensorIdListByType(device, type)
    }

    val dateFromString: String?
        get() = dateFrom?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT)

    val dateToString: String?
        get() = dateTo?.formatTo(DateTimeHelper.REPORT_DATE_FORMAT)

    val singleDevice: DeviceDetail?
        get() = devices.firstOrNull()

    val singleDeviceId: String?
        get() = devices.firstOrNull()?.let { it.id.toString() }

    /**
     * Joins ids with commas and no spaces, e.g. ids 3 and 7 give "3,7"; an empty list gives null,
     * not an empty string.
     */
    val multiDeviceIds: String?
        get() = if (devices.isEmpty()) null else devices.map { it.id }.joinToString(",")
}
