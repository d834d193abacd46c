/*
 * Maps each business MenuType to a destination activity class and starts that activity from the
 * caller with a right-to-left slide transition. Types with no mapping resolve to null, so the call
 * does nothing for them.
 */
package vn.pelrevex.android.ui.business

import android.app.Activity
import android.content.Intent
import vn.pelrevex.android.R
import vn.pelrevex.android.ui.business.feature.DeviceChangeServiceActivity
import vn.pelrevex.android.ui.business.feature.DeviceImportActivity
import vn.pelrevex.android.ui.business.feature.DeviceModifyServiceExpiryDateActivity
import vn.pelrevex.android.ui.business.feature.DeviceMoveActivity
import vn.pelrevex.android.ui.business.feature.DeviceRenewalActivity
import vn.pelrevex.android.ui.business.feature.MoveWalletCardActivity
import vn.pelrevex.android.ui.business.feature.MoveWalletPointActivity
import vn.pelrevex.android.ui.business.feature.UserAddActivity
import vn.pelrevex.android.ui.business.feature.UserMoveActivity
import vn.pelrevex.android.ui.business.feature.UserResetPasswordActivity
import vn.pelrevex.common.models.menu.MenuType

class BusinessMenuHandlerImpl : BusinessMenuHandler {

    override fun gotoBusinessFeature(activity: Activity, menuType: MenuType) {
        // The safe-call let skips both the launch and the transition for an unmapped type, such as
        // any MenuType other than the ten listed below.
        getDestinationActivityByMenuType(menuType)?.let {
            activity.startActivity(Intent(activity, it))
            // Called right after startActivity so it applies to this launch: the new screen slides
            // in from the right while the current one slides out to the left.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Returns the Activity class to launch, or null; the else branch covers every other MenuType
     * value.
     */
    private fun getDestinationActivityByMenuType(menuType: MenuType) =
        when (menuType) {

            // USER
            MenuType.BUSINESS_USER_ADD -> UserAddActivity::class.java
            MenuType.BUSINESS_USER_MOVE -> UserMoveActivity::class.java
            MenuType.BUSINESS_USER_RESET_PASSWORD -> UserResetPasswordActivity::class.java

            // DEVICE
            MenuType.BUSINESS_DEVICE_MOVE -> DeviceMoveActivity::class.java
            MenuType.BUSINESS_DEVICE_RENEWAL -> DeviceRenewalActivity::class.java
            MenuType.BUSINESS_DEVICE_CHANGE_SERVICE_PACKAGE -> DeviceChangeServiceActivity::class.java
            // The modify-service-package entry opens the expiry-date screen.
            MenuType.BUSINESS_DEVICE_MODIFY_SERVICE_PACKAGE -> DeviceModifyServiceExpiryDateActivity::class.java

            // WALLET
            MenuType.BUSINESS_MOVE_WALLET_POINT -> MoveWalletPointActivity::class.java
            MenuType.BUSINESS_MOVE_WALLET_CARD -> MoveWalletCardActivity::class.java

            // Device import sits outside the user, device and wallet groups but is handled the
            // same way.
            MenuType.BUSINESS_DEVICE_IMPORT -> DeviceImportActivity::class.java

            else -> null
        }
}
