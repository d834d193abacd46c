/*
 * Function object that asks the fragment's view actions to handle the contact-supplier menu entry.
 */
package vn.pelrevex.feature.device.tracking.basic

import vn.pelrevex.common.models.menu.MenuType

internal class ContactSupplierMenuClick(private val fragment: DeviceTrackingBasicFragment) : () -> Unit {
    override fun invoke() {
        // When viewActions is null, the click does nothing.
        fragment.viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
    }
}
