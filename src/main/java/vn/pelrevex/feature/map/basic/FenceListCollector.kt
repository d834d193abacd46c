/*
 * Stores each fence list on the fragment, then calls toggleFences with the view model's current
 * showFence value.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.fence.Fence

internal class FenceListCollector(
    private val fragment: MapBasicFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // Stored first so the fragment already holds the new list when toggleFences runs.
        fragment.fenceList = value as List<Fence>
        val showFences = fragment.viewModel.showFence.value
        fragment.toggleFences(showFences)
    }
}
