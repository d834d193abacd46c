package vn.pelrevex.android.ui.main.galaxy

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.feature.share.bottomSheet.modal.noticeDetailModal.NoticeDetailModalBottomSheetFragment

suspend fun MainGalaxyActivity.bindNoticeFlow(
    lifecycleOwner: Lifecycle,
    flow: Flow<Notice?>
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Null notices are skipped; each non-null emission opens its own detail sheet.
        flow.collect { notice ->
            notice?.let {
                // Both casts throw ClassCastException unless this activity is a FragmentActivity
                // and implements the listener.
                this@bindNoticeFlow.showDetailNoticeModalBottomSheet(
                    this@bindNoticeFlow as FragmentActivity,
                    it,
                    this@bindNoticeFlow as NoticeDetailModalBottomSheetFragment.NoticeDetailModalDialogListener
                )
            }
        }
    }
}
