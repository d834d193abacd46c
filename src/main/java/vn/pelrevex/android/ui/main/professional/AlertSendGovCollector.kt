/*
 * Turns each emitted day count into an optional confirm dialog on the activity, titled with the
 * sent-alert string.
 */
package vn.pelrevex.android.ui.main.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper

class AlertSendGovCollector (private val activity: MainProfessionalActivity) :
    FlowCollector<Int> {
    override suspend fun emit(days: Int) {
        // The view model builds the message from the day count; a null result shows no dialog for
        // that emission.
        activity.viewModel.getAlertSendGovMessage(activity, days)?.let {
            // The dialog gets the show-detail and later labels plus two action objects created
            // fresh for each emission.
            AlertDialogHelper.showCustomConfirmDialog(
                activity,
                activity.getString(R.string.alert_sent_gov),
                it,
                activity.getString(R.string.common_show_detail),
                activity.getString(R.string.common_later),
                OpenQcvnStandardAlertAction(activity),
                SaveGovAlertSettingAction(activity),
                false
            )
        }
    }
}
