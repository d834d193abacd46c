/*
 * Declares a screen that supplies only its layout binding and a base view model, with no logic of
 * its own.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceRenewalBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceRenewalActivity : Hilt_DeviceRenewalActivity<ActivityDeviceRenewalBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceRenewalBinding =
        ActivityDeviceRenewalBinding::inflate

    /**
     * The declared type is BaseViewModel, so viewModels() creates that class itself rather than a
     * screen-specific subclass.
     */
    override val viewModel: BaseViewModel by viewModels()
}
