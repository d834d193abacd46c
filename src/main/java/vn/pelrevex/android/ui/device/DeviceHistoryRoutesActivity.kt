/*
 * Declares an activity that inflates ActivityDeviceHistoryRoutesBinding and gets an
 * activity-scoped BaseViewModel, adding no behaviour beyond its inherited base class.
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceHistoryRoutesBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceHistoryRoutesActivity : Hilt_DeviceHistoryRoutesActivity<ActivityDeviceHistoryRoutesBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeviceHistoryRoutesBinding =
        ActivityDeviceHistoryRoutesBinding::inflate
    override val viewModel: BaseViewModel by viewModels()

}
