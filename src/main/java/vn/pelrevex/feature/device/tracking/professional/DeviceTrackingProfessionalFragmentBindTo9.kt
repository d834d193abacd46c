package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.photo.TrackingPhoto

/**
 * Shows each emitted list of last photos in the fragment's bottom sheet while [owner] is at least STARTED.
 */
class DeviceTrackingProfessionalFragmentBindTo9(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<*>>,
    private val fragment: DeviceTrackingProfessionalFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Every emitted list, empty ones included, goes to the bottom sheet unfiltered;
            // nothing is delivered while owner is below STARTED.
            flow.collect { list ->
                fragment.binding.bottomSheet.updateLastPhotos(list.filterIsInstance<TrackingPhoto>())
            }
        }
    }
}
