/*
 * On each true value, asks the view model to verify the service notice for the current profile's
 * id.
 */
package vn.pelrevex.android.ui.main.bike

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

class VerifyServiceNoticeCollector(private val activity: MainBikeActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // If there is no profile or no id, the emission is dropped with no call.
            val userId = AppState.instance.profile?.id
            if (userId != null) {
                activity.viewModel.verifyServiceNotice(userId)
            }
        }
    }
}
