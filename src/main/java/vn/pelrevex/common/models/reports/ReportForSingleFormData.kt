/*
 * Holds a single-device report form with Date bounds and checks it in a fixed order, returning the
 * first failing check's string resource id or null. If either date is missing at construction,
 * both are replaced with today's bounds, so the null-date checks only fire after later
 * reassignment.
 */
package vn.pelrevex.common.models.reports

import java.util.Calendar
import java.util.Date
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.device.DeviceDetail

data class ReportForSingleFormData(
    var device: DeviceDetail? = null,
    var dateFrom: Date? = null,
    var dateTo: Date? = null
) {
    /**
     * Both dates are overwritten even if only one was passed; milliseconds keep the current time's
     * value, e.g. 00:00:00.347.
     */
    init {
        if (dateFrom == null || dateTo == null) {
            val calendar = Calendar.getInstance()

            // Start of today: 00:00:00
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            dateFrom = calendar.time

            // End of today: 23:59:59
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            dateTo = calendar.time
        }
    }

    fun errorMessageId(): Int? {
        if (device == null) {
            return R.string.error_device_not_selected
        }
        if (dateFrom == null) {
            return R.string.form_error_start_date
        }
        if (dateTo == null) {
            return R.string.form_error_end_date
        }
        if (DateTimeHelper.checkIsFutureDate(dateFrom!!.time)) {
            return R.string.error_begin_date_invalid
        }
        // Positive means the start is after the end; equal dates pass.
        if (dateFrom?.compareTo(dateTo!!)!! > 0) {
            return R.string.error_end_date_invalid
        }
        return null
    }
}
