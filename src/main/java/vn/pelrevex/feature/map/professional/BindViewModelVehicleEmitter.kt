/*
 * Receives selected-vehicle updates and logs each one. When a device is present, it pushes that
 * device's actions and the address into the fragment's bottom sheet.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.feature.map.MapVehicleSelected

class BindViewModelVehicleEmitter(val fragment: MapProfessionalFragment) : FlowCollector<MapVehicleSelected> {

    override suspend fun emit(value: MapVehicleSelected) {
        LogHelper.logDebug(fragment.javaClass, "Vehicle Selected changed: $value")
        // A null device is only logged, leaving the bottom sheet untouched.
        value.device?.let {
            fragment.binding.bottomSheet.updateActionView(it, value.actions)
            fragment.binding.bottomSheet.updateAddress(value.address)
        }
    }
}
