package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.Flow

/**
 * Collects a Flow of map layer IDs and updates UI.
 */
suspend fun collectMapLayer(flow: Flow<Int>, fragment: ExoLiveFragment) {
    // Suspends until the flow completes; the caller's coroutine decides when collection stops.
    flow.collect(MapLayerEmitter(fragment))
}
