/*
 * Watches a Boolean flow while the lifecycle is at least STARTED and, for each true value, shows a
 * service-notice confirm dialog whose text comes from the view model.
 */
package vn.pelrevex.android.ui.main.galaxy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.android.R
import vn.pelrevex.common.utils.AlertDialogHelper

internal suspend fun collectDeviceServiceNotice(lifecycle: Lifecycle, flow: Flow<Boolean>, activity: MainGalaxyActivity) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            // False values are ignored; only true leads to a message lookup.
            if (it) {
                // A null message shows no dialog; otherwise the detail button runs
                // ServiceNoticeMenuAction and the later button runs ShowLaterNoticeAction.
                activity.viewModel.getDeviceServiceNoticeMessage(activity)?.let { message ->
                    AlertDialogHelper.showCustomConfirmDialog(
                        activity,
                        activity.getString(R.string.renewal_remind_service_notice),
                        message,
                        activity.getString(R.string.common_show_detail),
                        activity.getString(R.string.common_later),
                        ServiceNoticeMenuAction(activity),
                        ShowLaterNoticeAction(activity),
                        false
                    )
                }
            }
        }
    }
}
