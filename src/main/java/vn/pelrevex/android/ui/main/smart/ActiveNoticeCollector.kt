/*
 * Logs each true value from the active-notice check and, while the profile is still unverified,
 * asks the view model to load the profile for verification.
 */
package vn.pelrevex.android.ui.main.smart

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.log.LogHelper

class ActiveNoticeCollector(private val activity: MainSmartActivity): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // False values are ignored and are not logged.
        if (value) {
            LogHelper.logDebug(activity.javaClass,  "Jordan: isCheckActiveNoticeCompleted ...")
            if (!AppState.instance.isProfileVerified) {
                activity.viewModel.loadProfileForVerify()
            }
        }
    }
}
