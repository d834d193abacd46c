/*
 * A Hilt-injected activity that inflates its screen from ActivityManagementLandmarkBinding. It
 * only supplies the binding inflater and the view model to its base class.
 */
package vn.pelrevex.android.ui.account.landmark

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityManagementLandmarkBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ManagementLandmarkActivity : Hilt_ManagementLandmarkActivity<ActivityManagementLandmarkBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityManagementLandmarkBinding =
        ActivityManagementLandmarkBinding::inflate

    /**
     * viewModels() creates a plain BaseViewModel scoped to this activity, which survives
     * configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()

}
