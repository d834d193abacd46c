/*
 * While the lifecycle is at least STARTED, each true value from the flow asks the view model to
 * verify the service notice for the current profile.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import vn.pelrevex.common.app.AppState

internal suspend fun MainSmartActivity.setupObserversBindTo5(
    lifecycle: Lifecycle,
    flow: kotlinx.coroutines.flow.Flow<Boolean>
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it) {
                // With no current profile, only this value is skipped and collecting goes on.
                val profileId = AppState.instance.profile?.id ?: return@collect
                viewModel.verifyServiceNotice(profileId)
            }
        }
    }
}
