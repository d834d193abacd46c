/*
 * Collects DriverCard values into the fragment. Each new card is copied, stored on the fragment
 * and redrawn, and after every emission the write button's enabled state and the license helper
 * text are recomputed.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

internal class DriverCardEmitter(private val fragment: NfcVFragment) :
    FlowCollector<DriverCard> {

    override suspend fun emit(value: DriverCard) {
        // An equal card skips the copy and redraw, but the button and helper below are still
        // refreshed.
        if (fragment.driverCard != value) {
            fragment.driverCard = value.copy()
            fragment.updateUi(fragment.driverCard)
        }
        fragment.binding.btnWriteCard.isEnabled =
            fragment.viewModel.validateDataToWrite(
                fragment.driverCard,
                false
            )
        // The helper is shown only for a non-empty, invalid license number.
        fragment.binding.helperText.isVisible =
            !(fragment.driverCard.validateLicenseNumber() || fragment.driverCard.driverLicenseNumber.isEmpty())
    }
}
