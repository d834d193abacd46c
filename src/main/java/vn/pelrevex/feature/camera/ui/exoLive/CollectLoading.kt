package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.Flow

/**
 * Collects a Flow of booleans and displays loading state.
 */
suspend fun collectLoading(flow: Flow<Boolean>, fragment: ExoLiveFragment) {
    // Suspends until the flow completes; each call wraps the fragment in a new emitter.
    flow.collect(LoadingEmitter(fragment))
}
