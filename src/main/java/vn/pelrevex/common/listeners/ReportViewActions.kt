/*
 * Single-method callback reporting which report menu entry the user tapped.
 */
package vn.pelrevex.common.listeners

import vn.pelrevex.common.models.menu.MenuType

interface ReportViewActions {

    fun onClickReportMenu(menu: MenuType)

}
