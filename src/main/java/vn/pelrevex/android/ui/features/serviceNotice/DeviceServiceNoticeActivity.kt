package vn.pelrevex.android.ui.features.serviceNotice

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceServiceNoticeBinding
import vn.pelrevex.common.base.CommonViewModel

/**
 * Required so that viewModels() can supply Hilt-injected view models.
 */
@AndroidEntryPoint
class DeviceServiceNoticeActivity : Hilt_DeviceServiceNoticeActivity<ActivityDeviceServiceNoticeBinding>() {
    private val bindingInflater: (LayoutInflater) -> ActivityDeviceServiceNoticeBinding =
        ActivityDeviceServiceNoticeBinding::inflate

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeviceServiceNoticeBinding =
        bindingInflater
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    private val viewModel : CommonViewModel by viewModels()
    override fun getViewModel(): CommonViewModel  = viewModel

}
