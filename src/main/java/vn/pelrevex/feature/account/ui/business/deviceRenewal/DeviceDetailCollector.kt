/*
 * Writes each device response into the renewal form state, then fetches tracking for the device id
 * fixed when the collector was built.
 */
package vn.pelrevex.feature.account.ui.business.deviceRenewal

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.DeviceResponse

internal class DeviceDetailCollector(
    private val viewModel: DeviceRenewalViewModel,
    private val deviceId: String,
) : FlowCollector<DeviceResponse?> {
    override suspend fun emit(value: DeviceResponse?) {
        // A null response clears targetDeviceDetail instead of keeping the old one.
        viewModel._formData.emit(
            viewModel._formData.value.copy(
                targetDeviceDetail = value?.result,
            ),
        )
        viewModel.fetchTrackingOne(deviceId = deviceId)
    }
}
