/*
 * Shows a notice detail bottom sheet for each non-null notice emitted while the lifecycle is at
 * least started; null emissions are ignored.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.notice.Notice

suspend fun MainGalaxyActivity.bindNoticeFlow(
    lifecycleOwner: Lifecycle,
    flow: Flow<Notice?>
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { notice ->
            notice?.let {
                // The activity fills all three arguments.
                this@bindNoticeFlow.showDetailNoticeModalBottomSheet(
                    this@bindNoticeFlow,
                    it,
                    this@bindNoticeFlow
                )
            }
        }
    }
}
