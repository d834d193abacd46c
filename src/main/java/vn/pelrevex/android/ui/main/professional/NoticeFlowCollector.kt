/*
 * For each non-null notice emitted, opens the notice detail bottom sheet on the activity. Null
 * emissions are skipped.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.notice.Notice

internal class NoticeFlowCollector(private val activity: MainProfessionalActivity) : FlowCollector<Notice?> {
    override suspend fun emit(notice: Notice?) {
        notice?.let { activity.showDetailNoticeModalBottomSheet(activity, it, activity) }
    }
}
