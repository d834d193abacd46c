package vn.pelrevex.android.ui.main.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState

// Loads the profile for verification on true while the profile is not yet verified
internal suspend fun observeProfileVerify(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainBasicActivity,
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // Verification is re-read on every emission, so loading stops once the profile is
            // marked verified.
            if (it && !AppState.getInstance().isProfileVerified()) {
                activity.viewModel.loadProfileForVerify()
            }
        }
    }
}
