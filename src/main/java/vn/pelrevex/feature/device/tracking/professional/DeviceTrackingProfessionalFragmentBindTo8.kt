package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.playback.TodayDistance

/**
 * Shows each emitted [TodayDistance] in the fragment's bottom sheet while [owner] is at least STARTED.
 */
class DeviceTrackingProfessionalFragmentBindTo8(
    private val owner: LifecycleOwner,
    private val flow: Flow<TodayDistance>,
    private val fragment: DeviceTrackingProfessionalFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Updates reach the bottom sheet only while owner is STARTED; each return to STARTED
            // collects the flow anew, which can redeliver a distance already shown.
            flow.collect { distance ->
                fragment.binding.bottomSheet.updateTodayDistance(distance)
            }
        }
    }
}
