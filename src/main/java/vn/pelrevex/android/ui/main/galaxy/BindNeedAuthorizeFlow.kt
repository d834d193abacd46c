/*
 * Watches a boolean stream while the lifecycle is at least started; each true emission wipes
 * in-memory app state and opens login, while false only logs.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

suspend fun MainGalaxyActivity.bindNeedAuthorizeFlow(
    lifecycleOwner: Lifecycle,
    flow: Flow<Boolean>
) {
    // Suspends the caller until the lifecycle is destroyed, restarting collection on every start.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { needAuthorizeAgain ->
            LogHelper.logDebug(this@bindNeedAuthorizeFlow.javaClass, "needAuthorizeAgain: $needAuthorizeAgain")

            if (needAuthorizeAgain) {
                AppState.getInstance().clearMemoryData()

                goToLogin()
            }
        }
    }
}
