/*
 * Hosts the business menu screen and acts as its BusinessActivityAction: each showFragment request
 * is forwarded to the delegated BusinessMenuHandlerImpl, which launches the matching feature
 * screen.
 */
package vn.pelrevex.android.ui.business

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityBusinessBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.common.models.menu.MenuType
import vn.pelrevex.feature.account.ui.business.businessMenu.BusinessActivityAction

@AndroidEntryPoint
class BusinessActivity : Hilt_BusinessActivity<ActivityBusinessBinding>(),
    BusinessMenuHandler by BusinessMenuHandlerImpl(),
    BusinessActivityAction {

    override val bindingInflater: (LayoutInflater) -> ActivityBusinessBinding
        get() = ActivityBusinessBinding::inflate

    override val viewModel: BaseViewModel by viewModels()

    override fun showFragment(menuType: MenuType) {
        // Passes this activity as the launch context, so the feature screen opens on top of it.
        gotoBusinessFeature(this@BusinessActivity, menuType)
    }
}
