package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the traffic toggle and updates both the traffic icon and the map UI.
 */
class TrafficToggleCollector(
    private val fragment: MapBasicFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The binding is fetched per value.
        val binding = fragment.binding
        binding.mapLayerView.toggleTrafficIcon(value)
        fragment.updateMapTrafficUI(value)
    }
}
