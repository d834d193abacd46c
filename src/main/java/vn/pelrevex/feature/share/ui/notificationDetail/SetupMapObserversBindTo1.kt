/*
 * Runs setupMapObserversBindTo1Flow on the flow only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun NotificationDetailModalBottomSheetFragment.setupMapObserversBindTo1(
    owner: LifecycleOwner,
    flow: Flow<*>
) {
    // Leaving STARTED cancels collection; re-entering it starts a fresh collection.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        setupMapObserversBindTo1Flow(flow)
    }
}
