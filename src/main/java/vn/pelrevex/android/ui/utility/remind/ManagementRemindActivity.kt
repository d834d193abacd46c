/*
 * Hosts the reminder management screen, supplying only its layout binding and a plain base view
 * model.
 */
package vn.pelrevex.android.ui.utility.remind

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityManagementRemindBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ManagementRemindActivity : Hilt_ManagementRemindActivity<ActivityManagementRemindBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityManagementRemindBinding =
        ActivityManagementRemindBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
