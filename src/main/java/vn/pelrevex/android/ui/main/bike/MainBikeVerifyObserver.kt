/*
 * While the activity is STARTED, each true emission calls viewModel.loadProfileForVerify, unless
 * AppState already marks the profile verified.
 */
package vn.pelrevex.android.ui.main.bike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState

suspend fun MainBikeActivity.observeVerify(lifecycle: Lifecycle, flow: Flow<Boolean>) {
    return lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { isVerified ->
            if (isVerified && !AppState.getInstance().isProfileVerified()) {
                viewModel.loadProfileForVerify()
            }
        }
    }
}
