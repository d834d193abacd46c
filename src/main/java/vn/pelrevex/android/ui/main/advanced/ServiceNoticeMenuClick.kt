package vn.pelrevex.android.ui.main.advanced

import vn.pelrevex.common.models.menu.MenuType

/**
 * Click callback that sends a menu tap through the activity's handledOnClickMenu, always with
 * FEATURE_DEVICE_SERVICE_NOTICE.
 */
internal class ServiceNoticeMenuClick(private val context: MainAdvancedActivity) : () -> Unit {
    override fun invoke() {
        context.handledOnClickMenu(context, MenuType.FEATURE_DEVICE_SERVICE_NOTICE)
    }
}
