/*
 * For each true value from the flow, while the lifecycle is at least STARTED, runs two view model
 * calls for the current profile.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.app.AppState

internal suspend fun collectVerifyServiceNotice(lifecycle: Lifecycle, flow: Flow<Boolean>, activity: MainGalaxyActivity) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it) {
                // Without a current profile or id nothing runs; otherwise both calls get the same
                // id, verifyServiceNotice first.
                AppState.instance.profile?.id?.let { profileId ->
                    activity.viewModel.verifyServiceNotice(profileId)
                    activity.viewModel.alertToUserSendGov(profileId)
                }
            }
        }
    }
}
