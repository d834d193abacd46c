/*
 * Declares an activity that inflates ActivityDeviceNotificationBinding and gets an activity-scoped
 * BaseViewModel through viewModels(), adding no behaviour beyond its inherited base class.
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceNotificationBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceNotificationActivity : Hilt_DeviceNotificationActivity<ActivityDeviceNotificationBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityDeviceNotificationBinding =
        ActivityDeviceNotificationBinding::inflate
    override val viewModel: BaseViewModel by viewModels()

}
