/*
 * Turns one device-list response into a service-notice decision. It stamps the check time on the
 * view model, counts expired and almost-expired devices into the view model's counters, then emits
 * whether the notice should show.
 */
package vn.pelrevex.android.ui.main

import java.util.Calendar
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.domain.models.device.DeviceExpireStatus
import vn.pelrevex.domain.models.device.DeviceListResponse

internal class DeviceListCollector(
    private val viewModel: MainActivityViewModel
) : FlowCollector<DeviceListResponse?>{

    override suspend fun emit(devices: DeviceListResponse?) {
        // A null response or null result counts as an empty list, so no counters change.
        val listDevice = devices?.result ?: listOf()
        val datetime = devices?.datetime
        if (datetime != null) {
            viewModel.deviceServiceNoticeCheckTs = DateTimeHelper.timeStringToUtc(datetime)
        } else {
            // With no server datetime, the local clock is used, divided by 1000 to give seconds.
            viewModel.deviceServiceNoticeCheckTs = Calendar.getInstance().timeInMillis /1000
        }
        listDevice.forEach { deviceDetail ->
            val status = DeviceHelper.getStatusExpireDevice(deviceDetail)
            when (status) {
                // Counters only grow here and are never reset, so repeated emissions add to
                // earlier totals.
                DeviceExpireStatus.EXPIRED -> viewModel.totalDeviceExpired++
                DeviceExpireStatus.ALMOST_EXPIRED -> viewModel.totalDeviceExpiredSoon++
                else -> {}
            }
        }
        val showShowNotice = viewModel.shouldShowDeviceServiceNotice(
            viewModel.totalDeviceExpired,
            viewModel.totalDeviceExpiredSoon
        )
        LogHelper.logDebug(viewModel::class.java, "showShowNotice: " + showShowNotice)
        viewModel._isCheckServiceWarningCompleted.emit(showShowNotice)
    }
}
