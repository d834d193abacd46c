/*
 * Feeds a device flow to the fragment through a collector, but only while the owner is at least
 * started.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.device.Device

private suspend fun LifecycleOwner.bindTrackingDevices(flow: Flow<Device?>, fragment: ExoLiveFragment) {
    // Stopping cancels collection, and starting again collects anew.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(TrackingDeviceCollector(fragment))
    }
}
