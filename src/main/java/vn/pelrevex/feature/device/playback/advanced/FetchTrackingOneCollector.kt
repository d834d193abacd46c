package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.TrackingOneResponse
import vn.pelrevex.domain.models.device.Device

// Forwards the device of each tracking response to the view model.
internal class FetchTrackingOneCollector(
    private val viewModel: DevicePlaybackAdvancedViewModel
) : FlowCollector<TrackingOneResponse?> {

    override suspend fun emit(value: TrackingOneResponse?) {
        // A null response or a null result is dropped, so no null device reaches the view model.
        value?.result?.let { result: Device ->
            viewModel._device.emit(result)
        }
    }
}
