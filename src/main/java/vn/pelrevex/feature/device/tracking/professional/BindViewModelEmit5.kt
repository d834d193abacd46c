/*
 * Applies each emitted Int to the fragment's map layer. It toggles the layer-view icon first, then
 * updates the map layer UI.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector

internal class BindViewModelEmit5<T>(
    private val fragment: DeviceTrackingProfessionalFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.binding.mapLayerView.toggleLayerIcon(value as Int)
        fragment.updateMapLayerUI(value)
    }
}
