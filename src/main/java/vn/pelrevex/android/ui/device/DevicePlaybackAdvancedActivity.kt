/*
 * Declares a Hilt-injected activity for advanced device playback whose screen comes from the
 * generated layout binding and whose model is a plain BaseViewModel, with no logic of its own.
 */
package vn.pelrevex.android.ui.device

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDevicePlaybackAdvancedBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
@Suppress("kotlin:S6548")
class DevicePlaybackAdvancedActivity : Hilt_DevicePlaybackAdvancedActivity<ActivityDevicePlaybackAdvancedBinding>() {

    /**
     * Given as a function reference, so the binding is built only when a LayoutInflater is passed
     * in.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDevicePlaybackAdvancedBinding
        get() = ActivityDevicePlaybackAdvancedBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
