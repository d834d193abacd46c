/*
 * Turns each true value of a Boolean flow into a non-cancelable confirm dialog whose message comes
 * from the view model.
 */
package vn.pelrevex.android.ui.main.bike

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.android.R
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.utils.AlertDialogHelper

class DeviceServiceNoticeCollector(private val activity: MainBikeActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored, and nothing is shown or dismissed for them.
        if (value) {
            val title = activity.viewModel.getDeviceServiceNoticeMessage(activity)
            // A null message means no dialog is shown for this emission. The value held in title
            // becomes the dialog message, while the heading comes from a string resource.
            if (title != null) {
                // The positive button opens FEATURE_DEVICE_SERVICE_NOTICE through
                // handledOnClickMenu, and the negative button calls handleShowLaterServiceNotice.
                AlertDialogHelper.showCustomConfirmDialog(
                    context = activity,
                    title = activity.getString(R.string.renewal_remind_service_notice),
                    message = title,
                    titlePositive = activity.getString(R.string.common_show_detail),
                    titleNegative = activity.getString(R.string.common_later),
                    positiveAction = {
                        activity.handledOnClickMenu(
                            activity,
                            MenuType.FEATURE_DEVICE_SERVICE_NOTICE
                        )
                    },
                    negativeAction = { activity.viewModel.handleShowLaterServiceNotice() },
                    cancelable = false
                )
            }
        }
    }
}
