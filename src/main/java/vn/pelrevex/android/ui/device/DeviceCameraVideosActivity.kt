/*
 * Declares a screen with no logic of its own. It passes its superclass the videos layout's binding
 * inflater and a BaseViewModel created through viewModels().
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceCameraVideosBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceCameraVideosActivity :
    Hilt_DeviceCameraVideosActivity<ActivityDeviceCameraVideosBinding>() {
    /**
     * A function reference is used rather than a binding instance, so inflation waits until the
     * superclass calls it.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceCameraVideosBinding =
        ActivityDeviceCameraVideosBinding::inflate
    override val viewModel: BaseViewModel by viewModels()
}
