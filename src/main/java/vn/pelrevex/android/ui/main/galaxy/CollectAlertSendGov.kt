/*
 * Shows a confirm dialog for each Int the flow emits, using a message the activity's view model
 * builds from that value; collection runs only while the lifecycle is at least STARTED.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper

internal suspend fun collectAlertSendGov(
    lifecycle: Lifecycle,
    flow: Flow<Int>,
    activity: MainGalaxyActivity
) {
    // Collection is cancelled below STARTED and starts again on return.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // A null message shows nothing; otherwise the detail button runs QcvnAlertSheetAction
            // and the later button runs SaveGovAlertAction.
            activity.viewModel.getAlertSendGovMessage(activity, it)?.let { message ->
                AlertDialogHelper.showCustomConfirmDialog(
                    activity,
                    activity.getString(R.string.alert_sent_gov),
                    message,
                    activity.getString(R.string.common_show_detail),
                    activity.getString(R.string.common_later),
                    QcvnAlertSheetAction(activity),
                    SaveGovAlertAction(activity),
                    false
                )
            }
        }
    }
}
