/*
 * Passes each map layer ID from a flow first to the layer view's icon toggle, then to the
 * fragment's map layer UI update.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emitter that updates map layer UI.
 */
class MapLayerEmitter(private val fragment: ExoLiveFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding.mapLayerView.toggleLayerIcon(value)
        fragment.updateMapLayerUI(value)
    }
}
