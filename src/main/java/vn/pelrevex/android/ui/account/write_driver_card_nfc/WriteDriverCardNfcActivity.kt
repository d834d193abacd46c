/*
 * Hosts the NFC driver-card writing screen. Hilt injects it, its layout comes from the generated
 * binding's inflate, and its view model is a plain BaseViewModel created lazily through
 * viewModels().
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc

import android.view.LayoutInflater
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import vn.pelrevex.android.databinding.ActivityWriteDriverCardNfcBinding
import vn.pelrevex.common.base.BaseActivity
import vn.pelrevex.common.base.BaseViewModel

@AndroidEntryPoint
class WriteDriverCardNfcActivity :
    Hilt_WriteDriverCardNfcActivity<ActivityWriteDriverCardNfcBinding>() {
    override val bindingInflater: (LayoutInflater) -> ActivityWriteDriverCardNfcBinding =
        ActivityWriteDriverCardNfcBinding::inflate

    override val viewModel: BaseViewModel by viewModels()
}
