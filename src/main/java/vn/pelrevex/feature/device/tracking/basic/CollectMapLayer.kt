/*
 * Keeps the map layer button icon and the map layer UI in step with the layer flow while the owner
 * is STARTED.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun DeviceTrackingBasicFragment.collectMapLayer(
    owner: LifecycleOwner,
    flow: Flow<Number>,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { layer ->
            val intValue = layer.toInt()
            // toInt drops any fraction, so 2.7 gives 2.
            binding.mapLayerView.toggleLayerIcon(intValue)
            updateMapLayerUI(intValue)
        }
    }
}
