/*
 * Runs bindViewModelCollect5 only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelRepeat5(
    owner: LifecycleOwner,
    flow: Flow<Int>,
) {
    // Suspends until the owner is destroyed, restarting collection on each return to STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindViewModelCollect5(flow)
    }
}
