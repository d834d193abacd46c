/*
 * Shows a service-notice confirm dialog each time a flow emits true, with the message from the
 * activity's view model and buttons handled by ServiceNoticeMenuClick and
 * ShowLaterServiceNoticeClick.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper

class DeviceNoticeDialog(
    private val activity: MainAdvancedActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            val title = activity.getString(R.string.renewal_remind_service_notice)
            // The title is read first, but a null message returns early and no dialog is shown;
            // false values are ignored entirely.
            val message = activity.viewModel.getDeviceServiceNoticeMessage(activity) ?: return
            val detailText = activity.getString(R.string.common_show_detail)
            val laterText = activity.getString(R.string.common_later)
            AlertDialogHelper.showCustomConfirmDialog(
                activity,
                title,
                message,
                detailText,
                laterText,
                ServiceNoticeMenuClick(activity),
                ShowLaterServiceNoticeClick(activity),
                false
            )
        }
    }
}
