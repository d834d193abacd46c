package vn.pelrevex.android.ui.main.smart

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

class NoticeCollector(private val activity: MainSmartActivity): FlowCollector<Notice?> {

    override suspend fun emit(value: Notice?) {
        LogHelper.logDebug(activity.javaClass, "handle Notice: $value")
        // Null notices are skipped. The activity must also be a FragmentActivity and a
        // NoticeDetailModalDialogListener, or these casts throw.
        value?.let {
            activity.showDetailNoticeModalBottomSheet(activity as FragmentActivity, it, activity as NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener)
        }
    }
}
