package vn.pelrevex.feature.camera.ui.exoLive

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

/**
 * Collects a Flow of strings and displays them as toasts.
 */
suspend fun collectToasts(flow: Flow<String>, toaster: Toaster) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(ToastEmitter(toaster))
}
