/*
 * Screen inflating the user reset-password layout by view binding, paired with a plain
 * BaseViewModel and no logic of its own.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityUserResetPasswordBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class UserResetPasswordActivity : Hilt_UserResetPasswordActivity<ActivityUserResetPasswordBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityUserResetPasswordBinding =
        ActivityUserResetPasswordBinding::inflate

    /**
     * Scoped to this activity, created on first access and kept across configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
}
