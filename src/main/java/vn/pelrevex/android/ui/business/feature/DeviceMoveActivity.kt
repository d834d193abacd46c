/*
 * Declares a screen with no behavior of its own beyond supplying a view binding and a base view
 * model.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityDeviceMoveBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class DeviceMoveActivity : Hilt_DeviceMoveActivity<ActivityDeviceMoveBinding>() {
    /**
     * This is a reference to the binding's single-argument inflate, which builds the view tree
     * from a LayoutInflater without a parent.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityDeviceMoveBinding =
        ActivityDeviceMoveBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
