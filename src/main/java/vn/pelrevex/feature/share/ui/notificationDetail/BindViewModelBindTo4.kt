/*
 * Ties collection of a flow into this fragment to the owner's lifecycle.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailModalBottomSheetFragment.bindViewModelBindTo4(
    owner: LifecycleOwner,
    flow: Flow<*>
) {
    // Collection is cancelled below STARTED and starts afresh each time the owner returns to it.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindViewModelBindTo4Flow(flow)
    }
}
