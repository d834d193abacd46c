/*
 * Collects the notice flow only while the lifecycle is STARTED or later, restarting after each
 * stop. It suspends the caller until the lifecycle is destroyed.
 */
package vn.pelrevex.android.ui.main.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.notice.Notice

internal suspend fun noticeRepeatOnStarted(
    lifecycle: Lifecycle,
    flow: Flow<Notice?>,
    activity: MainProfessionalActivity,
) = lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect(NoticeFlowCollector(activity))
}
