package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.Flow

/**
 * Collects a Flow of toast IDs and displays them as toasts.
 */
suspend fun collectToastIds(flow: Flow<Int>, fragment: ExoLiveFragment) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(ToastIdEmitter(fragment))
}
