/*
 * Callback contract for a device tracking view. It reports taps on device actions and on menu
 * entries.
 */
package vn.pelrevex.common.listeners

import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.models.menu.MenuType

interface DeviceTrackingViewActions {
    fun onClickDeviceAction(action: DeviceActionType)

    fun onClickDeviceMenu(menu: MenuType)

}
