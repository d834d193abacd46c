/*
 * Mirrors the traffic on/off flow into the map layer button's traffic icon and the map traffic UI
 * while the owner is STARTED.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun DeviceTrackingBasicFragment.collectMapTraffic(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { enabled ->
            binding.mapLayerView.toggleTrafficIcon(enabled)
            updateMapTrafficUI(enabled)
        }
    }
}
