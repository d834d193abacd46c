/*
 * Forwards device responses into DeviceActionViewModel: only a non-null response with a non-null
 * result is emitted to the view model's _device, and anything else is dropped.
 */
package vn.pelrevex.feature.device.device_action

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.DeviceResponse
import vn.pelrevex.domain.models.device.Device

internal class DeviceDetailCollector(private val viewModel: DeviceActionViewModel) : FlowCollector<DeviceResponse?> {
    override suspend fun emit(response: DeviceResponse?) {
        response?.result?.let { device -> viewModel._device.emit(device) }
    }
}
