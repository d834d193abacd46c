package vn.pelrevex.feature.device.playback.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow into the fragment while the owner is at least STARTED.
suspend fun bindMapFlow6(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: DevicePlaybackAdvancedFragment
) {
    // Collection stops below STARTED and starts over on each return; this call suspends until
    // DESTROYED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectMapFlow6(flow, fragment)
    }
}
