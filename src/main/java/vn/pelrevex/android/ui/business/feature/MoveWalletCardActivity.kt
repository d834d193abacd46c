/*
 * Declares a screen whose only job is to provide its view binding and a base view model to its
 * superclass.
 */
package vn.pelrevex.android.ui.business.feature

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityMoveWalletCardBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

/**
 * Hilt generates the Hilt_MoveWalletCardActivity superclass from this annotation, and the class
 * below extends that generated class directly.
 */
@AndroidEntryPoint
class MoveWalletCardActivity : Hilt_MoveWalletCardActivity<ActivityMoveWalletCardBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityMoveWalletCardBinding =
        ActivityMoveWalletCardBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
