/*
 * While the lifecycle is at least STARTED, each true flow value shows a renewal-reminder confirm
 * dialog with the view model's device service notice message. The detail button goes to the menu
 * handler and the later button goes back to the view model.
 */
package vn.pelrevex.android.ui.main.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import vn.pelrevex.android.R
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.common.utils.AlertDialogHelper

internal suspend fun MainSmartActivity.setupObserversBindTo6(
    lifecycle: Lifecycle,
    flow: kotlinx.coroutines.flow.Flow<Boolean>
) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            if (it) {
                // A null message means no dialog is shown for this value.
                viewModel.getDeviceServiceNoticeMessage(this@setupObserversBindTo6)
                    ?.let { it1 ->
                        AlertDialogHelper.showCustomConfirmDialog(
                            this@setupObserversBindTo6,
                            getString(R.string.renewal_remind_service_notice),
                            it1,
                            getString(R.string.common_show_detail),
                            getString(R.string.common_later),
                            {
                                // The detail action opens the device service notice feature
                                // through the shared menu handler.
                                handledOnClickMenu(
                                    this@setupObserversBindTo6,
                                    MenuType.FEATURE_DEVICE_SERVICE_NOTICE
                                )
                            },
                            {
                                viewModel.handleShowLaterServiceNotice()
                            },
                            false


                        )
                    }
            }
        }
    }
}
