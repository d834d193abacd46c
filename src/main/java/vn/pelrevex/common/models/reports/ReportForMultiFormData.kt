/*
 * Holds a multi-device report form whose dates are strings defaulting to today's range, and
 * returns the first validation problem as a string resource id, or null.
 */
package vn.pelrevex.common.models.reports

import vn.pelrevex.common.R
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.domain.models.device.DeviceDetail

data class ReportForMultiFormData(
    //Device
    var devices: List<DeviceDetail> = listOf(),

    //DateRange
    var dateRangeType: DateRangeType = DateRangeType.TODAY,
    var dateFrom: String? = DateRangeType.TODAY.dateTimeRange.timeFrom,
    var dateTo: String? = DateRangeType.TODAY.dateTimeRange.timeTo,
) {


    fun errorMessageId(): Int? {
        return when {
            devices.isEmpty() -> R.string.error_device_not_selected
            // A null date makes the safe call yield null, and null != false is true, so null and
            // empty strings both fail; both date checks share one message.
            dateFrom?.isEmpty() != false -> R.string.common_select_date
            dateTo?.isEmpty() != false -> R.string.common_select_date
            else -> null
        }
    }
}
