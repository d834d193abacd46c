/*
 * Contract for showing the fragment for a given menu type.
 */
package vn.pelrevex.feature.account.ui.business.businessMenu

import vn.pelrevex.common.models.menu.MenuType

interface BusinessActivityAction {
    fun showFragment(menuType: MenuType)
}
