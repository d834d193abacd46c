/*
 * Stores a fetched tracking record as the form's target device, then starts the extension check.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.TrackingOneResponse

internal class FetchTrackingOneCollector(private val viewModel: DeviceRenewalViewModel): FlowCollector<TrackingOneResponse?> {
    override suspend fun emit(response: TrackingOneResponse?) {
        response?.result?.let {
            val newVehicle = viewModel._formData.value.copy(
                targetDevice = it
            )
            viewModel._formData.emit(newVehicle)
            // Called only after the emit, so the new target device is already in the form state; a
            // null response or result skips both steps.
            viewModel.checkExtension()
        }
    }
}
