package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter that forwards [binding]'s `showLoading` field from a loading state flow.
 */
internal class LoadingCollector(
    private val binding: NfcVFragment
) : FlowCollector<Boolean> {

    /**
     * Every emission overwrites the flag, so the last value wins.
     */
    override suspend fun emit(value: Boolean) {
        binding.binding.showLoading = value
    }
}
