/*
 * Screen inflating the user-add layout by view binding, paired with a plain BaseViewModel and no
 * logic of its own.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityUserAddBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class UserAddActivity : Hilt_UserAddActivity<ActivityUserAddBinding>() {

    /**
     * Constructor reference: calling it with a LayoutInflater builds the user-add binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityUserAddBinding =
        ActivityUserAddBinding::inflate

    override val viewModel: BaseViewModel by viewModels()


}
