/*
 * Applies each map layer value from the flow to both the layer view's icon and the fragment's own
 * layer UI, but only while the owner is at least started.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ObserveMapLayer(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: NotificationDetailModalBottomSheetFragment,
) {
    // After a stop and restart, the current layer is re-applied only if the flow replays it to the
    // new collector.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            fragment.binding.mapLayerView.toggleLayerIcon(it)
            fragment.updateMapLayerUI(it)
        }
    }
}
