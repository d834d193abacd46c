/*
 * Shows a service-notice confirm dialog each time the flow emits true while the activity is at
 * least STARTED. The positive button opens the device-service-notice menu, and the negative button
 * defers the notice through the view model.
 */
package vn.pelrevex.android.ui.main.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.android.R
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.utils.AlertDialogHelper

suspend fun MainBasicActivity.bindDeviceServiceNoticeWhenStarted(
    lifecycle: Lifecycle,
    flow: Flow<Boolean>,
    activity: MainBasicActivity
) {
    // Collection is cancelled when the lifecycle drops below STARTED and restarted on return. The
    // call suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it) {
                // A null message skips only this emission, and collection carries on with later
                // values.
                val message = activity.viewModel.getDeviceServiceNoticeMessage(activity) ?: return@collect
                AlertDialogHelper.showCustomConfirmDialog(
                    context = activity,
                    title = activity.getString(R.string.renewal_remind_service_notice),
                    message = message,
                    titlePositive = activity.getString(R.string.common_show_detail),
                    titleNegative = activity.getString(R.string.common_later),
                    positiveAction = {
                        activity.handledOnClickMenu(activity, MenuType.FEATURE_DEVICE_SERVICE_NOTICE)
                    },
                    negativeAction = {
                        activity.viewModel.handleShowLaterServiceNotice()
                    },
                    false
                )
            }
        }
    }
}
