/*
 * Shows a confirm dialog for each number a flow emits, with text from the activity's view model;
 * QcvnAlertDeviceClick and SaveGovAlertSettingClick handle its two buttons.
 */
package vn.pelrevex.android.ui.main.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper

class AlertSendGovDialog(private val activity: MainAdvancedActivity) :
    FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // toInt() truncates, so a Double 2.9 arrives as 2; a null message means no dialog for that
        // value.
        val alertSendGovMessage = activity.viewModel.getAlertSendGovMessage(activity, value.toInt()) ?: return
        AlertDialogHelper.showCustomConfirmDialog(
            activity,
            activity.getString(R.string.alert_sent_gov),
            alertSendGovMessage,
            activity.getString(R.string.common_show_detail),
            activity.getString(R.string.common_later),
            QcvnAlertDeviceClick(activity),
            SaveGovAlertSettingClick(activity),
            false
        )
    }
}
