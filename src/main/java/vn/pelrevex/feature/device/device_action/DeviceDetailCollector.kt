package vn.pelrevex.feature.device.device_action

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.TrackingOneResponse
import vn.pelrevex.domain.models.device.Device

internal class DeviceDetailCollector(private val viewModel: DeviceActionViewModel) : FlowCollector<TrackingOneResponse?> {
    override suspend fun emit(response: TrackingOneResponse?) {
        // A null response or null result emits nothing, so the device flow keeps its previous
        // value.
        response?.result?.let { device -> viewModel._device.emit(device) }
    }
}
