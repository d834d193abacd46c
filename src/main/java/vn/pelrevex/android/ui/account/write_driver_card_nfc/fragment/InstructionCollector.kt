/*
 * Opens the instruction sheet on true and keeps the callback it returns; on false, hands the reset
 * flag to that callback.
 */
package vn.pelrevex.android.ui.account.write_driver_card_nfc.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks instruction bottom sheet visibility for [fragment].
 */
internal class InstructionCollector(
    private val fragment: NfcVFragment
) : FlowCollector<Pair<Boolean, Boolean?>> {

    override suspend fun emit(value: Pair<Boolean, Boolean?>) {
        val (show, reset) = value

        if (show) {
            fragment.showInstructionBottomSheet(fragment.viewModel.getInstructionTitle())?.let { fragment.showAnimation = it }
        } else if (fragment.dialog != null) {
            // Skipped when no dialog exists; a null reset counts as false.
            fragment.showAnimation?.invoke(reset ?: false)
        }
    }
}
