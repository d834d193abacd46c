/*
 * Lets one collector class serve the three display flags. emit routes by the flow the instance
 * holds, so each instance must be built with the very flow it collects.
 */
package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands the values of one of the view model's display flags to the fragment. The flow it was made
 * for says which flag it is: name labels, landmarks or fences. Values of any other flow are
 * ignored.
 */
internal class BindViewModelLauncherCollector(
    private val flow: Flow<*>,
    private val fragment: MapProfessionalFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and non-Boolean values are dropped, and a flow that matches none of the three
        // branches does nothing.
        val isShow = value as? Boolean ?: return
        val viewModel = fragment.viewModel
        when (flow) {
            viewModel.showNameMarker -> fragment.showNameMarkers(isShow)
            viewModel.showLandmark -> fragment.showLandmarks(isShow)
            viewModel.showFence -> fragment.showFences(isShow)
        }
    }
}
