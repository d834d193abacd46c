/*
 * Feeds the nullable notice flow to a NoticeCollector only while the lifecycle is at least
 * STARTED.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notice.Notice

class NoticeObserver(
    private val lifecycle: Lifecycle,
    private val flow: Flow<Notice?>,
    private val activity: MainSmartActivity
) {

    suspend fun observe() {
        // Each restart of collection after a STOP builds a new NoticeCollector.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(NoticeCollector(activity))
        }
    }
}
