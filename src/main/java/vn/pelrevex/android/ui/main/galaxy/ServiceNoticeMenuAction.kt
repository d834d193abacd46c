/*
 * Invoking runs the activity's menu handler as if the device service notice entry had been chosen.
 */
package vn.pelrevex.android.ui.main.galaxy

import vn.pelrevex.common.models.menu.MenuType

class ServiceNoticeMenuAction(private val activity: MainGalaxyActivity) : () -> Unit {
    override fun invoke() {
        activity.handledOnClickMenu(activity, MenuType.FEATURE_DEVICE_SERVICE_NOTICE)
    }
}
