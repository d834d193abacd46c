/*
 * Screen activity that gives its base class the management-setting binding inflater and a plain
 * BaseViewModel from the viewModels() delegate, which creates it lazily on first access and keeps
 * it across configuration changes.
 */
package vn.pelrevex.android.ui.account.setting

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityManagementSettingBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ManagementSettingActivity : Hilt_ManagementSettingActivity<ActivityManagementSettingBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityManagementSettingBinding =
        ActivityManagementSettingBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
