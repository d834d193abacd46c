/*
 * Runs the block from mapObserverBlock each time the owner reaches STARTED, and cancels it when
 * the owner drops below STARTED.
 */
package vn.pelrevex.feature.device.tracking.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * This suspends until the owner is destroyed.
 */
internal suspend fun observeMapWhenStarted(
    lifecycleOwner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DeviceTrackingProfessionalFragment
) {
    lifecycleOwner.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        mapObserverBlock(flow, fragment)
    )
}
