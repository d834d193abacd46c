/*
 * Screen that inflates ActivityContactSupplierBinding and gets its view model through
 * viewModels(); it adds nothing beyond these two overrides.
 */
package vn.pelrevex.android.ui.account.contactSupplier

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityContactSupplierBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class ContactSupplierActivity : Hilt_ContactSupplierActivity<ActivityContactSupplierBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityContactSupplierBinding =
        { ActivityContactSupplierBinding.inflate(it) }

    /**
     * The instance is created lazily on first access.
     */
    override val viewModel: BaseViewModel by viewModels()
}
