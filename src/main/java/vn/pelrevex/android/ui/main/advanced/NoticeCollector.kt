/*
 * Shows each non-null notice from the flow in a detail bottom sheet on MainAdvancedActivity. Null
 * values are ignored.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.notice.Notice

class NoticeCollector<T>(private val activity: MainAdvancedActivity) :
    FlowCollector<Notice?> {
    override suspend fun emit(value: Notice?) {
        // The activity is passed for all three arguments.
        value?.let { notice ->
            activity.showDetailNoticeModalBottomSheet(
                activity, notice, activity
            )
        }
    }
}
