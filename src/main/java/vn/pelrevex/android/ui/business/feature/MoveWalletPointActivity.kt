/*
 * Screen inflating the move-wallet-point layout by view binding, paired with a plain BaseViewModel
 * and no logic of its own.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityMoveWalletPointBinding
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class MoveWalletPointActivity : Hilt_MoveWalletPointActivity<ActivityMoveWalletPointBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityMoveWalletPointBinding =
        ActivityMoveWalletPointBinding::inflate
    /**
     * Created lazily on first access and kept across configuration changes.
     */
    override val viewModel: BaseViewModel by viewModels()
}
