/*
 * Stores each landmark list on the fragment, then calls toggleLandmarkMarkers with the view
 * model's current showLandmark value.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.landmark.Landmark

internal class LandmarkListCollector(
    private val fragment: MapBasicFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        fragment.landmarkList = value as List<Landmark>
        // Read at each emission, so every new list is applied with the visibility setting as it
        // stands right now.
        val showLandmarks = fragment.viewModel.showLandmark.value
        fragment.toggleLandmarkMarkers(showLandmarks)
    }
}
