/*
 * Each time the owner reaches STARTED, collection of the flow into the fragment starts anew, and
 * it is cancelled whenever the owner falls below STARTED.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] for [fragment] while [owner] is at least STARTED.
 */
class DeviceTrackingProfessionalFragmentBindTo6(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: DeviceTrackingProfessionalFragment,
) {
    /**
     * Does not return until the owner is destroyed, so anything after this call in the same
     * coroutine waits that long.
     */
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectBoundFlow(fragment)
        }
    }
}
