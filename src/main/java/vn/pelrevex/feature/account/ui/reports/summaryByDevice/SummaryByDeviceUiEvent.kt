/*
 * Carries the two user actions of the device summary screen: choosing several devices, or choosing
 * a date range with optional bounds.
 */
package vn.pelrevex.feature.account.ui.reports.summaryByDevice

import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.domain.models.device.DeviceDetail

sealed class SummaryByDeviceUiEvent {
    class SelectMultiDevice(val devices: List<DeviceDetail>) : SummaryByDeviceUiEvent()
    class SelectedDate(
        val type: DateRangeType,
        val dateFrom: String?,
        val dateTo: String?,
    ) : SummaryByDeviceUiEvent()
}
