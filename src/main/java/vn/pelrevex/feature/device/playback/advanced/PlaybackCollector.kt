package vn.pelrevex.feature.device.playback.advanced

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.playback.PlaybackResponse
import vn.pelrevex.domain.models.playback.PlaybackResult

// Forwards the result of each playback response to the view model.
internal class PlaybackCollector(
    private val viewModel: DevicePlaybackAdvancedViewModel
) : FlowCollector<PlaybackResponse?> {

    override suspend fun emit(value: PlaybackResponse?) {
        // A null response or a null result is skipped, so no null playback result reaches the view
        // model.
        value?.result?.let { data: PlaybackResult ->
            viewModel._playbackResult.emit(data)
        }
    }
}
