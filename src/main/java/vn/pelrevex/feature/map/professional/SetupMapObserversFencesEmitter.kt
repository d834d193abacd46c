/*
 * Stores each emitted fence list on the fragment, then shows or hides the fences according to the
 * view model's showFence flag.
 */
package vn.pelrevex.feature.map.professional

internal  class SetupMapObserversFencesEmitter(private val fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) : kotlinx.coroutines.flow.FlowCollector<List<vn.pelrevex.domain.models.fence.Fence>> { 
    override suspend fun emit(fences: List<vn.pelrevex.domain.models.fence.Fence>) {
            // The assignment replaces the previous list; nothing is merged.
            fragment.fenceList = fences
            // The flag is read once per emission, so fences follow its value at that moment.
            val showFence = fragment.viewModel.showFence.value
            fragment.toggleFences(showFence)
        }
}
