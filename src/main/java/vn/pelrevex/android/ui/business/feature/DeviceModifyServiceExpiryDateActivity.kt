/*
 * Declares a screen with no logic of its own; it only hands its layout binding and a base view
 * model to the Hilt-generated superclass.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceModifyServiceExpiryDataBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceModifyServiceExpiryDateActivity : Hilt_DeviceModifyServiceExpiryDateActivity<ActivityDeviceModifyServiceExpiryDataBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceModifyServiceExpiryDataBinding =
        ActivityDeviceModifyServiceExpiryDataBinding::inflate

    /**
     * viewModels() creates this lazily on first access and scopes it to the activity, so it
     * outlives configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
}
