/*
 * Shows each message id from the flow as a centred toast in the fragment's context, collecting
 * only while the owner is at least started, so no toast is shown while stopped.
 */
package vn.pelrevex.feature.share.ui.notificationDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.toast.ToastHelper

suspend fun ObserveToastMessages(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: NotificationDetailModalBottomSheetFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The context is read on each emission rather than once, and requireContext throws if the
        // fragment has none at that moment.
        flow.collect { messageId ->
            ToastHelper.showToastMessageCenter(fragment.requireContext(), messageId)
        }
    }
}
