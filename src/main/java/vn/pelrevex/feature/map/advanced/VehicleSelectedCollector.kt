/*
 * Receives MapVehicleSelected values, logs each one, and when it carries a device refreshes the
 * bottom sheet's action view and address.
 */
package vn.pelrevex.feature.map.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.feature.map.MapVehicleSelected

// Collectors
internal class VehicleSelectedCollector<T>(private val fragment: MapAdvancedFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other value type throws ClassCastException here, which propagates out of collect.
        val vehicleSelected = value as MapVehicleSelected
        LogHelper.logDebug(
            fragment.javaClass,
            "Vehicle Selected changed: $vehicleSelected"
        )
        val device = vehicleSelected.device
        // With a null device nothing is updated, so the previous action view and address stay
        // shown.
        device?.let { d ->
            fragment.binding.bottomSheet.updateActionView(d, vehicleSelected.actions)
            fragment.binding.bottomSheet.updateAddress(vehicleSelected.address)
        }
    }
}
