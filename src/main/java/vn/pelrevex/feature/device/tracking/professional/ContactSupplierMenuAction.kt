/*
 * When invoked, reports a contact-supplier menu click to the fragment's viewActions; nothing
 * happens while viewActions is null.
 */
package vn.pelrevex.feature.device.tracking.professional

import vn.pelrevex.common.models.menu.MenuType

internal class ContactSupplierMenuAction(private val fragment: DeviceTrackingProfessionalFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
    }
}
