/*
 * Applies each emitted Boolean to the fragment's traffic display. It toggles the traffic icon on
 * the layer view, then updates the map traffic UI.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector

internal class BindViewModelEmit6<T>(
    private val fragment: DeviceTrackingProfessionalFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.binding.mapLayerView.toggleTrafficIcon(value as Boolean)
        fragment.updateMapTrafficUI(value)
    }
}
