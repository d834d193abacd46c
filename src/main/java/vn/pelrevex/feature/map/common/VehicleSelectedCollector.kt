/*
 * Logs each MapVehicleSelected it receives, then pushes that selection's device, actions and
 * address into the fragment's bottom sheet.
 */
package vn.pelrevex.feature.map.common

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.feature.map.MapVehicleSelected

internal class VehicleSelectedCollector(
    private val fragment: MapCommonFragment
) : FlowCollector<MapVehicleSelected> {
    override suspend fun emit(selected: MapVehicleSelected) {
        LogHelper.logDebug(fragment::class.java, "Vehicle Selected changed: $selected")
        // A selection with a null device is only logged, and the bottom sheet is left untouched.
        selected.device?.let {
            fragment.binding.bottomSheet.updateActionView(it, selected.actions)
            fragment.binding.bottomSheet.updateAddress(selected.address)
        }
    }
}
