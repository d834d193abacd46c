/*
 * Click callback that reports the contact-supplier menu choice to the fragment's view actions.
 */
package vn.pelrevex.feature.map.smart

import vn.pelrevex.common.models.menu.MenuType

internal class ContactSupplierClickAction(
    private val fragment: MapSmartFragment
) : () -> Unit {

    override fun invoke() {
        // Does nothing while viewActions is null.
        fragment.viewActions?.onClickDeviceMenu(MenuType.ACCOUNT_CONTACT_SUPPLIER)
    }
}
