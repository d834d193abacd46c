package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector

internal class LandmarkListCollector(
    private val fragment: MapBasicFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        fragment.landmarkList = value
        // The flag is read on each emission, so every new list follows the current visibility
        // setting.
        val showLandmarks = fragment.viewModel.showLandmark.value
        fragment.toggleLandmarkMarkers(showLandmarks)
    }
}
