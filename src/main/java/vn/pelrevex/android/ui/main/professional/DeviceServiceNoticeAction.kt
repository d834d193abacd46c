/*
 * Click action that forwards the device service notice menu item to the activity's menu handler.
 */
package vn.pelrevex.android.ui.main.professional

import vn.pelrevex.common.models.menu.MenuType

internal class DeviceServiceNoticeAction(
    private val activity: MainProfessionalActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handledOnClickMenu(activity, MenuType.FEATURE_DEVICE_SERVICE_NOTICE)
    }
}
