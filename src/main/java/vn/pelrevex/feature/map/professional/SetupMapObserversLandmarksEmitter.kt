/*
 * Stores each emitted landmark list on the fragment, then shows or hides the landmark markers
 * according to the view model's showLandmark flag.
 */
package vn.pelrevex.feature.map.professional

internal  class SetupMapObserversLandmarksEmitter(private val fragment: vn.pelrevex.feature.map.professional.MapProfessionalFragment) : kotlinx.coroutines.flow.FlowCollector<List<vn.pelrevex.domain.models.landmark.Landmark>> { 
    override suspend fun emit(landmarks: List<vn.pelrevex.domain.models.landmark.Landmark>) {
            // The assignment replaces the previous list; nothing is merged.
            fragment.landmarkList = landmarks
            // The flag is read once per emission, so markers follow its value at that moment.
            val showLandmark = fragment.viewModel.showLandmark.value
            fragment.toggleLandmarkMarkers(showLandmark)
        }
}
