/*
 * Copies a Boolean traffic flag to the traffic icon and the traffic UI while the owner is started.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun BabelLiveFragment.bindTo5(owner: LifecycleOwner, flow: Flow<Boolean>) {
            // Collection stops when the owner drops below STARTED and restarts on the next start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { isEnabled ->
                    binding.mapLayerView.toggleTrafficIcon(isEnabled)
                    updateMapTrafficUI(isEnabled)
                }
            }
        }
