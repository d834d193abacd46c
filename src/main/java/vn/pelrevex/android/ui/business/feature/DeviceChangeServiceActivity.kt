/*
 * Screen reached from the business menu's change-service-package entry; it inflates its view
 * binding through a lambda and gets a BaseViewModel scoped to this activity.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceChangeServiceBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceChangeServiceActivity : Hilt_DeviceChangeServiceActivity<ActivityDeviceChangeServiceBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeviceChangeServiceBinding
        get() = { layoutInflater ->
            ActivityDeviceChangeServiceBinding.inflate(layoutInflater)
        }

    override val viewModel: BaseViewModel by viewModels()
}
