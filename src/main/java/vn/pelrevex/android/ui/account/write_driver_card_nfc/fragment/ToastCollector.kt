package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter that displays toast messages on [fragment].
 */
internal class ToastCollector(
    private val fragment: NfcVFragment
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        // toInt() drops any fraction (2.7 becomes 2) before the message is looked up.
        fragment.toaster.display(value.toInt())
    }
}
