/*
 * Ties notice collection to the STARTED lifecycle state, handing each emitted notice to the
 * activity's bottom sheet.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.notice.Notice

// Shows the notice detail bottom sheet for each non-null notice
internal suspend fun observeNoticeDetail(
    lifecycle: Lifecycle,
    flow: Flow<Notice?>,
    activity: MainBasicActivity,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // A null value is ignored with no call on the activity.
        flow.collect { value ->
            if (value != null) {
                // The same activity fills both the first and third arguments.
                activity.showDetailNoticeModalBottomSheet(
                    activity,
                    value,
                    activity,
                )
            }
        }
    }
}
