package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow into the fragment while the owner is at least STARTED.
suspend fun bindMapFlow3(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DevicePlaybackAdvancedFragment
) {
    // Cancelled when the owner drops below STARTED and restarted on each return; suspends until
    // DESTROYED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectMapFlow3(flow, fragment)
    }
}
