/*
 * Shows the renewal service-notice confirm dialog when a true value arrives and the view model
 * returns a message for it.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper

class DeviceNoticeCollector (private val activity: MainProfessionalActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False emissions do nothing, so an already shown dialog is left as it is.
        if(value){
            // A null message skips the dialog, so a true value alone is not enough to show it.
            activity.viewModel.getDeviceServiceNoticeMessage(activity)?.let {
                AlertDialogHelper.showCustomConfirmDialog(
                    activity,
                    activity.getString(R.string.renewal_remind_service_notice),
                    it,
                    activity.getString(R.string.common_show_detail),
                    activity.getString(R.string.common_later),
                    DeviceServiceNoticeAction(activity),
                    ShowLaterServiceNoticeAction(activity),
                    false
                )
            }

        }
    }
}
