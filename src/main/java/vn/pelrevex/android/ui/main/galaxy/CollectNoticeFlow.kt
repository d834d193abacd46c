/*
 * Passes each Boolean the flow emits to a NoticeCollector bound to the activity, and collects only
 * while the lifecycle is at least STARTED.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun collectNoticeFlow(lifecycle: Lifecycle, flow: Flow<Boolean>, activity: MainGalaxyActivity) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(NoticeCollector(activity))
    }
}
