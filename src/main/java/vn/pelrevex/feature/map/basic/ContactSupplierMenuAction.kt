/*
 * No-argument callback that reports the contact-supplier account menu choice to the fragment's
 * view actions.
 */
package vn.pelrevex.feature.map.basic

import vn.pelrevex.common.models.menu.MenuType

private class ContactSupplierMenuAction(private val fragment: MapBasicFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing while viewActions is null.
        fragment.viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
    }
}
