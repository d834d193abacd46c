/*
 * Contract for opening the screen that matches a menu type.
 */
package vn.pelrevex.android.ui.business

import android.app.Activity
import vn.pelrevex.common.models.menu.MenuType

interface BusinessMenuHandler {

    fun gotoBusinessFeature(activity: Activity, menuType: MenuType)

}
