/*
 * Forwards each non-null device from a flow to the fragment's handler.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.device.Device

internal class TrackingDeviceCollector(
    private val fragment: ExoLiveFragment
) : FlowCollector<Device?> {

    override suspend fun emit(value: Device?) {
        // Null emissions are dropped without any effect.
        if (value != null) fragment.handleTrackingDevice(value)
    }
}
