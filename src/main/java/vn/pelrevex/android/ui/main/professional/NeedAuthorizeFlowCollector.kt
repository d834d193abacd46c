/*
 * Reacts to re-authorization signals: a true value wipes in-memory app state and sends the
 * activity to login. A false value only writes a debug log.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

internal class NeedAuthorizeFlowCollector(private val activity: MainProfessionalActivity) : FlowCollector<Boolean> {
    override suspend fun emit(needAuthorizeAgain: Boolean) {
        LogHelper.logDebug(activity.javaClass, "needAuthorizeAgain: $needAuthorizeAgain")
        if (needAuthorizeAgain) {
            // Memory data is cleared before goToLogin runs.
            AppState.getInstance().clearMemoryData()
            activity.goToLogin()
        }
    }
}
