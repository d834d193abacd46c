/*
 * Ties notice collection to the lifecycle. While STARTED, notices go to a NoticeCollector. Leaving
 * STARTED cancels collection until the next start.
 */
package vn.pelrevex.android.ui.main.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notice.Notice

internal suspend fun Lifecycle.collectNoticeWhenStarted(
    flow: Flow<Notice?>, activity: MainAdvancedActivity
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(NoticeCollector<Notice?>(activity))
    }
}
