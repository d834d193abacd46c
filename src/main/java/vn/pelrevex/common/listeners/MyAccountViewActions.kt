/*
 * Single-method callback reporting which account menu entry was tapped.
 */
package vn.pelrevex.common.listeners

import vn.pelrevex.common.models.menu.MenuType

interface MyAccountViewActions {
    fun onClickMenu(menu: MenuType)
}
