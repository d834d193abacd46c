/*
 * Logs every re-authorization signal. A true value clears the in-memory app state and then sends
 * the activity to the login screen.
 */
package vn.pelrevex.android.ui.main.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

class NeedAuthorizeAgainCollector(private val activity: MainSmartActivity): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        LogHelper.logDebug(activity.javaClass, "needAuthorizeAgain: $value")
        if (value) {
            AppState.instance.clearMemoryData()
            activity.goToLogin()
        }
    }
}
