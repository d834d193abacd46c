/*
 * Screen inflating the user-move layout by view binding, paired with a plain BaseViewModel and no
 * logic of its own.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityUserMoveBinding
import vn.pelrevex.common.base.BaseViewModel

/**
 * Lets Hilt inject this activity and supply the view model's factory.
 */
@AndroidEntryPoint
class UserMoveActivity : Hilt_UserMoveActivity<ActivityUserMoveBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityUserMoveBinding =
        ActivityUserMoveBinding::inflate

    override val viewModel: BaseViewModel by viewModels()


}
