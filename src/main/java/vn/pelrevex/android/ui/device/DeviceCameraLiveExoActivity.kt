/*
 * Another screen with no logic of its own. It supplies its superclass with the inflate function
 * for the live-view layout's binding and a BaseViewModel.
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceCameraLiveExoBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceCameraLiveExoActivity :
    Hilt_DeviceCameraLiveExoActivity<ActivityDeviceCameraLiveExoBinding>() {
    /**
     * The one-argument inflate inflates the layout without attaching it to a parent view.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceCameraLiveExoBinding =
        ActivityDeviceCameraLiveExoBinding::inflate
    override val viewModel: BaseViewModel by viewModels()
}
