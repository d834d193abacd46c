/*
 * Forwards each tracking result into the view model's _device, skipping null responses and null
 * results.
 */
package vn.pelrevex.feature.device.playback.galaxy

import kotlinx.coroutines.flow.FlowCollector

import vn.pelrevex.domain.models.TrackingOneResponse

private class TrackingOneCollector(private val model: DevicePlaybackViewModel) :
    FlowCollector<TrackingOneResponse?> {
    override suspend fun emit(value: TrackingOneResponse?) {
        value?.result?.let { model._device.emit(it) }
    }
}
