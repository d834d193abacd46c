/*
 * Feeds the flow to an AlertSendGovDialog while the lifecycle is STARTED.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindAlertSendGovDialog(
    activity: MainAdvancedActivity,
    lifecycle: Lifecycle,
    flow: Flow<Number>
) {
    // Collection is cancelled below STARTED and restarts on return, and this call suspends until
    // DESTROYED.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(AlertSendGovDialog(activity))
    }
}
