package vn.pelrevex.android.ui.main.bike

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

suspend fun MainBikeActivity.observeNotice(lifecycle: Lifecycle, flow: Flow<Notice?>) {
    return lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null notices are skipped, so no sheet is shown.
        flow.collect { n ->
            run {
                // Notice viewing function
                if (n == null) return@collect
                // The activity must be a FragmentActivity and implement the dialog listener,
                // otherwise these casts throw ClassCastException.
                showDetailNoticeModalBottomSheet(this@observeNotice as FragmentActivity, n, this@observeNotice as NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener)
            }
        }
    }
}
