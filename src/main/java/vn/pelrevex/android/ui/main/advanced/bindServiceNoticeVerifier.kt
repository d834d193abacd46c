/*
 * Runs ServiceNoticeVerifier on the flow's values while the lifecycle is at least STARTED.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindServiceNoticeVerifier(
    activity: MainAdvancedActivity,
    lifecycle: Lifecycle,
    flow: Flow<Boolean>
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A restarted collection may verify again if the flow replays a true value.
        flow.collect(ServiceNoticeVerifier(activity))
    }
}
