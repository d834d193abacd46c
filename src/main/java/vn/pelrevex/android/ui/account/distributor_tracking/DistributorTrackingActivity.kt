/*
 * Hosts the distributor tracking screen by inflating its view binding and getting its view model
 * from the activity's viewModels delegate. Menu clicks from MyAccountViewActions are passed to
 * handledOnClickMenu, which MainActivityHandlerImpl supplies through interface delegation, with
 * this activity as the first argument.
 */
package vn.pelrevex.android.ui.account.distributor_tracking

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDistributorTrackingBinding
import vn.pelrevex.android.ui.main.MainActivityHandler
import vn.pelrevex.android.ui.main.MainActivityHandlerImpl
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel
import vn.pelrevex.common.listeners.MyAccountViewActions
import vn.pelrevex.common.models.menu.MenuType

@AndroidEntryPoint
class DistributorTrackingActivity :
    Hilt_DistributorTrackingActivity<ActivityDistributorTrackingBinding>(),
    MyAccountViewActions, MainActivityHandler by MainActivityHandlerImpl() {
    override val bindingInflater: (LayoutInflater) -> ActivityDistributorTrackingBinding =
        { ActivityDistributorTrackingBinding.inflate(it) }
    /**
     * The property is typed as BaseViewModel, so viewModels() creates a plain BaseViewModel and
     * not a screen-specific subclass.
     */
    override val viewModel: BaseViewModel by viewModels()
    override fun onClickMenu(menu: MenuType) {
        handledOnClickMenu(this, menu)
    }
}
