package vn.pelrevex.feature.camera.ui.exoLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

import vn.pelrevex.common.util.Toaster

/**
 * Collects a Flow of strings and displays them as toasts, repeated on lifecycle STARTED state.
 */
suspend fun LifecycleOwner.repeatCollectToasts(flow: Flow<String>, toaster: Toaster) {
    // Collects only while STARTED; stopping cancels collection, and the next start calls collect
    // afresh.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToasts(flow, toaster)
    }
}
