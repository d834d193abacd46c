/*
 * Hosts the device service notice screen and adds no behaviour of its own. It only supplies its
 * binding inflater and an activity-scoped CommonViewModel, leaving everything else to the base
 * class.
 */
package vn.pelrevex.android.ui.features.serviceNotice

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceServiceNoticeBinding
import vn.pelrevex.common.base.CommonViewModel

@AndroidEntryPoint
class DeviceServiceNoticeActivity : Hilt_DeviceServiceNoticeActivity<ActivityDeviceServiceNoticeBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceServiceNoticeBinding =
        ActivityDeviceServiceNoticeBinding::inflate

    override val viewModel : CommonViewModel by viewModels()

}
