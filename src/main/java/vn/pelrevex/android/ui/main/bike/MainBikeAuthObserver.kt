/*
 * Logs each value of a Boolean re-authorization flow; each true value then clears AppState's
 * memory data and calls goToLogin.
 */
package vn.pelrevex.android.ui.main.bike

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

suspend fun MainBikeActivity.observeNeedAuthorize(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>
) {
    // Collection restarts on each return to STARTED and is cancelled below it, so this call
    // suspends until the lifecycle is destroyed.
    return lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { needAuthorizeAgain ->
            LogHelper.logDebug(
                javaClass,
                "needAuthorizeAgain: $needAuthorizeAgain"
            )
            if (!needAuthorizeAgain) return@collect
            AppState.getInstance().clearMemoryData()
            goToLogin()
        }
    }
}
