/*
 * Routes each value by its runtime type, so one collector class can serve flows of different
 * element types. The branches don't overlap, so their order does not change the result.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.map.MapVehicleSelected

/**
 * Hands the values of a bound view model flow to the fragment by their type: an error text goes
 * to the toaster, a message id to a toast, a loading flag to the indicator, a device list to the
 * map and a vehicle selection to the bottom sheet.
 */
internal class FragmentCollector<T>(private val fragment: MapProfessionalFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // List elements that aren't Device are dropped, so such a list reaches handleDeviceList
        // empty. Each vehicle selection goes to a new BindViewModelVehicleEmitter, and null falls
        // to the log branch.
        when (value) {
            is String -> fragment.toaster.display(value)
            is Int -> fragment.displayToastMessage(value)
            is Boolean -> fragment.showLoading(value)
            is MapVehicleSelected -> BindViewModelVehicleEmitter(fragment).emit(value)
            is List<*> -> fragment.handleDeviceList(value.filterIsInstance<Device>())
            else -> LogHelper.logDebug(fragment.javaClass, "no handler for $value")
        }
    }
}
