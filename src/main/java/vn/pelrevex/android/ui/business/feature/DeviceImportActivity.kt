/*
 * Screen reached from the business menu's device-import entry; like the change-service screen, it
 * overrides only its binding inflater and an activity-scoped BaseViewModel.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceImportBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceImportActivity :
    Hilt_DeviceImportActivity<ActivityDeviceImportBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeviceImportBinding
        get() = { layoutInflater ->
            ActivityDeviceImportBinding.inflate(layoutInflater)
        }

    override val viewModel: BaseViewModel by viewModels()
}
