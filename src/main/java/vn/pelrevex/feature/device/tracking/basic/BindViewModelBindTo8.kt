/*
 * Hands each tracking-detail list from the flow to the fragment's handleTrackingTail.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindViewModelBindTo8(
    owner: LifecycleOwner,
    flow: Flow<List<TrackingDetail>>,
    fragment: DeviceTrackingBasicFragment,
) {
    // The flow is collected anew each time the owner reaches STARTED, and collection is cancelled
    // whenever the owner falls below it.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { list ->
            fragment.handleTrackingTail(list)
        }
    }
}
