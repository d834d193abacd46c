/*
 * Applies each traffic on/off value from the flow to both the layer view's traffic icon and the
 * fragment's traffic UI, but only while the owner is at least started.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ObserveMapTraffic(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: NotificationDetailModalBottomSheetFragment,
) {
    // After a stop and restart, the current traffic state is re-applied only if the flow replays
    // it to the new collector.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.binding.mapLayerView.toggleTrafficIcon(it)
            fragment.updateMapTrafficUI(it)
        }
    }
}
