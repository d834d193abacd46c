/*
 * Turns each form-data emission into a business confirmation bottom sheet, and keeps at most one
 * sheet open through the fragment's dialog field.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet

internal  class DeviceRenewalConfirmCollector(val fragment: DeviceRenewalFragment) :
    FlowCollector<DeviceRenewalFormData> {
    override suspend fun emit(value: DeviceRenewalFormData) {
        // Only open a new confirmation sheet when none is currently showing
        val dialog = fragment.dialog
        // A null dialog means none has been opened yet. A dismissed dialog counts as absent. An
        // emission that arrives while a sheet is open is dropped, not queued.
        if (dialog == null || !dialog.isShowing) {
            // The returned sheet is stored on the fragment so the next emission can check it.
            fragment.dialog = fragment.requireContext().showBusinessConfirmBottomSheet(
                value,
                fragment
            )
        }
    }
}
