/*
 * Declares a screen with no logic of its own. It only hands its superclass the inflater for this
 * layout's binding and a plain BaseViewModel.
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceCameraLiveBabelBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceCameraLiveBabelActivity :
    Hilt_DeviceCameraLiveBabelActivity<ActivityDeviceCameraLiveBabelBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceCameraLiveBabelBinding =
        ActivityDeviceCameraLiveBabelBinding::inflate
    /**
     * viewModels() creates the view model lazily on first access, scopes it to this activity, and
     * keeps it across configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
}
