/*
 * Feeds the flow to a DeviceNoticeDialog only while the lifecycle is at least STARTED.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun bindDeviceNoticeDialog(
    activity: MainAdvancedActivity,
    lifecycle: Lifecycle,
    flow: Flow<Boolean>
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Each restart builds a new collector.
        flow.collect(DeviceNoticeDialog(activity))
    }
}
