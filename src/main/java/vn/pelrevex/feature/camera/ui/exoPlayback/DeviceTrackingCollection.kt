/*
 * Passes each non-null Device from the flow to the fragment's tracking handler and skips nulls,
 * with no lifecycle gating.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.Device

class DeviceTrackingCollection(
    private val flow: Flow<Device?>,
    private val fragment: ExoPlaybackFragment,
) {
    suspend fun start() {
        flow.collect { device -> device?.let { fragment.handleTrackingDevice(it) } }
    }
}
