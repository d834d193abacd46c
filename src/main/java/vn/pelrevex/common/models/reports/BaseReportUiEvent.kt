/*
 * Lists the actions a report screen can send: lifecycle and refresh signals as singletons, and
 * date or device choices as classes that carry the chosen values.
 */
package vn.pelrevex.common.models.reports

import java.util.Date
import vn.pelrevex.domain.models.device.DeviceDetail

sealed class BaseReportUiEvent {
    data object ViewDidLoaded : BaseReportUiEvent()
    data object Refresh : BaseReportUiEvent()

    data object OnSearchClicked : BaseReportUiEvent()
    /**
     * Plain classes, so two events holding equal values are still not equal.
     */
    class OnDateRangeSelected(val dateFrom: Date, val dateTo: Date) : BaseReportUiEvent()
    class OnDateFromSelected(val dateFrom: Date) : BaseReportUiEvent()
    class OnDateToSelected(val dateTo: Date) : BaseReportUiEvent()
    class OnSingleDeviceSelected(val device: DeviceDetail) : BaseReportUiEvent()
}
