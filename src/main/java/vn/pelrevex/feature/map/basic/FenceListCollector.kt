package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

internal class FenceListCollector(
    private val fragment: MapBasicFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        fragment.fenceList = value
        // Visibility is re-applied on every new list using the current flag.
        val showFences = fragment.viewModel.showFence.value
        fragment.toggleFences(showFences)
    }
}
