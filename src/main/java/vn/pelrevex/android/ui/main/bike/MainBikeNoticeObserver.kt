/*
 * Opens the notice detail bottom sheet for each non-null Notice emitted while the activity is
 * STARTED or later.
 */
package vn.pelrevex.android.ui.main.bike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.domain.models.notice.Notice

suspend fun MainBikeActivity.observeNotice(lifecycle: Lifecycle, flow: Flow<Notice?>) {
    return lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Returning to the collect label skips only that emission, and collection goes on with the
        // next notice.
        flow.collect { n ->
            run {
                // Notice viewing function
                if (n == null) return@collect
                showDetailNoticeModalBottomSheet(this@observeNotice, n, this@observeNotice)
            }
        }
    }
}
