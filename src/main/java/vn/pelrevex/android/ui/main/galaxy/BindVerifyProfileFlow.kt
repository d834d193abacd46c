/*
 * When true is emitted while the lifecycle is started, asks the view model to load the profile
 * unless app state already marks it verified.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState

suspend fun MainGalaxyActivity.bindVerifyProfileFlow(
    lifecycleOwner: Lifecycle,
    flow: Flow<Boolean>
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { isLoggedIn ->
            if (isLoggedIn) {
                val appState = AppState.getInstance()

                // A verified profile skips the load on every emission.
                if (!appState.isProfileVerified()) {
                    viewModel.loadProfileForVerify()
                }
            }
        }
    }
}
