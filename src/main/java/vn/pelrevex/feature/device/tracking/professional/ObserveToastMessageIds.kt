/*
 * Runs collectToastMessageIds while the owner is at least STARTED and restarts it each time the
 * owner returns to that state; the call suspends until the owner is destroyed.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun observeToastMessageIds(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: DeviceTrackingProfessionalFragment,
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectToastMessageIds(flow, fragment)
}
