/*
 * While the owner is at least STARTED, sends each Int from the flow to the map layer icon and the
 * layer UI.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun BabelLiveFragment.bindTo4(owner: LifecycleOwner, flow: Flow<Int>) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { binding.mapLayerView.toggleLayerIcon(it); updateMapLayerUI(it) } }
}
