package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles flows that ask whether the driver should be saved.
 */
internal class SaveDriverCollector(
    private val binding: NfcVFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The emitted value is ignored, so both true and false open the dialog.
        binding.showDialogAskToSaveDriver()
    }
}
