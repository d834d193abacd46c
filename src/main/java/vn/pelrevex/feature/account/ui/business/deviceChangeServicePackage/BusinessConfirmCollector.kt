/*
 * Opens the business confirm bottom sheet for each form data value it receives, unless the
 * fragment's dialog is already showing.
 */
package vn.pelrevex.feature.account.ui.business.deviceChangeServicePackage

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.feature.account.ui.business.showBusinessConfirmBottomSheet

internal class BusinessConfirmCollector(
    private val fragment: DeviceChangeServiceFragment
) : FlowCollector<DeviceChangeServiceFormData> {
    /**
     * A null dialog counts as not showing, so the sheet opens. requireContext throws if the
     * fragment is not attached.
     */
    override suspend fun emit(value: DeviceChangeServiceFormData) {
        // Skip if the confirm dialog is already showing
        if (fragment.dialog?.isShowing == true) return

        fragment.requireContext().showBusinessConfirmBottomSheet(
            value,
            fragment
        )
    }
}
