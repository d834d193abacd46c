/*
 * On each true value, calls verifyServiceNotice and then alertToUserSendGov on the view model for
 * the current profile id.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.app.AppState

class VerifyNoticeCollector(private val activity: MainProfessionalActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if(value){
            // Without a profile or id both calls are skipped.
            AppState.getInstance().profile?.id?.let {
                activity.viewModel.verifyServiceNotice(it)
                activity.viewModel.alertToUserSendGov(it)
            }
        }
    }
}
