/*
 * Mirrors the boolean loading flow onto the fragment binding's isLoading property while the owner
 * is at least started.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ObserveLoadingState(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: NotificationDetailModalBottomSheetFragment,
) {
    // Suspends until the owner is destroyed, cancelling collection below STARTED and re-collecting
    // from the start each time it returns.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { loading ->
            fragment.binding.isLoading = loading
        }
    }
}
