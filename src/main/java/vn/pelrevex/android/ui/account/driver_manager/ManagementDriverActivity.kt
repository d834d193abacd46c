/*
 * Hilt-injected activity for the driver management screen; it supplies only its view binding
 * inflater and a BaseViewModel from the viewModels delegate.
 */
package vn.pelrevex.android.ui.account.driver_manager

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityManagementDriverBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ManagementDriverActivity : Hilt_ManagementDriverActivity<ActivityManagementDriverBinding>() {
    /**
     * Created lazily and scoped to this activity by the viewModels delegate.
     */
    override val viewModel: BaseViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityManagementDriverBinding
        get() = ActivityManagementDriverBinding::inflate
}
