/*
 * Reacts to re-authorization signals for MainAdvancedActivity. A true value clears the app's
 * in-memory data and opens login. A false value is only logged.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

class AuthorizeCollector<T>(private val activity: MainAdvancedActivity) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        val needAuthorizeAgain = value!!
        LogHelper.logDebug(activity.javaClass, "needAuthorizeAgain: $needAuthorizeAgain")
        if (needAuthorizeAgain) {
            // Memory data is cleared before navigating to login.
            AppState.instance.clearMemoryData()
            activity.goToLogin()
        }
    }
}
