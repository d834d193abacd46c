/*
 * Handles each selected status: logs it, stores it in the fragment's status filter, then refreshes
 * the filter UI and re-filters the device list.
 */
package vn.pelrevex.feature.device.device_list.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.device.DeviceStatus

class DeviceListAdvancedFragmentBindTo9Collector (private val fragment: DeviceListAdvancedFragment
)  : FlowCollector<DeviceStatus> {
    /**
     * Called once per emitted status, one at a time on the collecting coroutine, so these steps
     * never overlap.
     */
    override suspend fun emit(value: DeviceStatus) {
    LogHelper.logDebug(
        fragment::class.java,
        "filter: status: $value"
    )
        fragment.statusFilter.updateSelectedFilterStatus(value)
        fragment.updateFilterUI()
        fragment.performFilteringDeviceList()
    }

}
