/*
 * Forwards each playback result into the view model's _playbackResult, skipping null responses and
 * null results.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.playback.PlaybackResponse

private class PlaybackCollector(private val model: DevicePlaybackViewModel) :
    FlowCollector<PlaybackResponse?> {
    override suspend fun emit(value: PlaybackResponse?) {
        value?.result?.let { model._playbackResult.emit(it) }
    }
}
