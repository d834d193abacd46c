/*
 * Declares a screen with no behaviour beyond its layout. It passes its superclass the binding
 * inflater for the photos layout and an activity-scoped BaseViewModel.
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceCameraPhotosBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceCameraPhotosActivity :
    Hilt_DeviceCameraPhotosActivity<ActivityDeviceCameraPhotosBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceCameraPhotosBinding =
        ActivityDeviceCameraPhotosBinding::inflate
    /**
     * The declared type BaseViewModel fixes the class that viewModels() builds, so no
     * subclass-specific state exists here.
     */
    override val viewModel: BaseViewModel by viewModels()
}
