/*
 * Logs each emitted notice, null included, and opens the detail bottom sheet only for a non-null
 * notice.
 */
package vn.pelrevex.android.ui.main.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.notice.Notice

class NoticeCollector(private val activity: MainSmartActivity): FlowCollector<Notice?> {

    override suspend fun emit(value: Notice?) {
        LogHelper.logDebug(activity.javaClass, "handle Notice: $value")
        // Null notices are skipped.
        value?.let {
            // The same activity is passed for all three arguments.
            activity.showDetailNoticeModalBottomSheet(activity, it, activity)
        }
    }
}
