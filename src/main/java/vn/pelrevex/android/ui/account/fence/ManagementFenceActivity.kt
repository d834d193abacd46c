/*
 * Hosts the fence-management screen as a Hilt-injected activity that gives the shared base
 * activity a view-binding inflater and a plain view model.
 */
package vn.pelrevex.android.ui.account.fence

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityManagementFenceBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ManagementFenceActivity: Hilt_ManagementFenceActivity<ActivityManagementFenceBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityManagementFenceBinding =
        { ActivityManagementFenceBinding.inflate(it) }

    /**
     * viewModels() scopes this model to the activity; it is typed as the base BaseViewModel, so
     * the activity keeps no fence-specific state of its own.
     */
    override val viewModel: BaseViewModel by viewModels()
}
