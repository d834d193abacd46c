package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects a Flow of booleans and displays loading state, repeated on lifecycle STARTED state.
 */
suspend fun LifecycleOwner.repeatCollectLoading(flow: Flow<Boolean>, fragment: ExoLiveFragment) {
    // Values emitted while stopped are missed unless the flow itself retains them.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectLoading(flow, fragment)
    }
}
