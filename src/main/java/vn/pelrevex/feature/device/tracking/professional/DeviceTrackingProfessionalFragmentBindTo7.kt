package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] while [owner] is at least STARTED; the emitted lists are ignored.
 */
class DeviceTrackingProfessionalFragmentBindTo7(
    private val owner: LifecycleOwner,
    private val flow: Flow<List<*>>,
) {
    suspend fun run() {
        // Collecting still subscribes to the upstream flow while STARTED; run() returns only once
        // owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { list ->

            }
        }
    }
}
