/*
 * Runs collection only while the lifecycle is at least STARTED, logging every value but acting
 * only on true.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

// Observes needAuthorizeAgain; clears memory data and redirects to login
internal suspend fun observeAuthorizeAgain(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainBasicActivity,
) {
    // Collection is cancelled below STARTED and restarted on returning there.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            LogHelper.logDebug(activity.javaClass, "needAuthorizeAgain: $it")
            // A false value is only logged; it never clears data or navigates.
            if (it) {
                AppState.getInstance().clearMemoryData()
                activity.goToLogin()
            }
        }
    }
}
