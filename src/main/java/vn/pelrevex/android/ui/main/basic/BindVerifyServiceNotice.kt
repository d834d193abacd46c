/*
 * Asks the view model to verify the service notice for the current profile whenever the flow emits
 * true while the activity is STARTED.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.app.AppState

suspend fun MainBasicActivity.bindVerifyServiceNoticeWhenStarted(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainBasicActivity
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it) {
                // Without a profile in AppState, this emission is skipped but collection
                // continues.
                val id = AppState.instance.profile?.id ?: return@collect
                activity.viewModel.verifyServiceNotice(id)
            }
        }
    }
}
