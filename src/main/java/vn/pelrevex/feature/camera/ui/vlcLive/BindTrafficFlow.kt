/*
 * Collects a traffic toggle flow while the owner is at least STARTED. Each value sets the traffic
 * icon and then goes to updateMapTrafficUI.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Returns the launched Job, so a caller can cancel the whole binding.
 */
internal fun VlcLiveFragment.bindTrafficFlow(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
) = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect {
            binding.mapLayerView.toggleTrafficIcon(it)
            updateMapTrafficUI(it)
        }
    }
}
