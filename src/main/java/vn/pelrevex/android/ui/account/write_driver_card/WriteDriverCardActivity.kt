/*
 * Hosts the driver-card writing screen by inflating its view binding and handing a CommonViewModel
 * to the base activity.
 */
package vn.pelrevex.android.ui.account.write_driver_card

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityWriteDriverCardBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.CommonViewModel

@AndroidEntryPoint
class WriteDriverCardActivity : Hilt_WriteDriverCardActivity<ActivityWriteDriverCardBinding>() {
    /**
     * viewModels() scopes this instance to the activity, so it outlives configuration changes.
     */
    override val viewModel: CommonViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityWriteDriverCardBinding = { layoutInflater ->
        ActivityWriteDriverCardBinding.inflate(layoutInflater)
    }

}
