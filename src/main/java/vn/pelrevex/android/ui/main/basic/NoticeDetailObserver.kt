package vn.pelrevex.android.ui.main.basic

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

// Shows the notice detail bottom sheet for each non-null notice
internal suspend fun observeNoticeDetail(
    lifecycle: Lifecycle,
    flow: Flow<Notice?>,
    activity: MainBasicActivity,
) {
    // Collection runs only while STARTED, so the sheet is never shown to a stopped activity.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { value ->
            if (value != null) {
                // The casts require MainBasicActivity to be a FragmentActivity and the dialog
                // listener, otherwise ClassCastException is thrown.
                activity.showDetailNoticeModalBottomSheet(
                    activity as FragmentActivity,
                    value,
                    activity as NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener,
                )
            }
        }
    }
}
