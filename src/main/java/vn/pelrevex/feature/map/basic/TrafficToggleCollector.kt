package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.map.databinding.FragmentMapBasicBinding

/**
 * Collects the traffic toggle and updates both the traffic icon and the map UI.
 */
class TrafficToggleCollector(
    private val fragment: MapBasicFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The binding is fetched per value, and the cast throws if it is another binding type.
        val binding = fragment.binding as FragmentMapBasicBinding
        binding.mapLayerView.toggleTrafficIcon(value)
        fragment.updateMapTrafficUI(value)
    }
}
