package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects a Flow of toast IDs and displays them as toasts, repeated on lifecycle STARTED state.
 */
suspend fun LifecycleOwner.repeatCollectToastIds(flow: Flow<Int>, fragment: ExoLiveFragment) {
    // Suspends until the lifecycle is destroyed, relaunching collection on each return to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToastIds(flow, fragment)
    }
}
