package vn.pelrevex.feature.camera.ui.exoPlayback

import kotlinx.coroutines.flow.Flow

// Collects the flow and hands every value to the fragment.
internal suspend inline fun <T> ExoPlaybackFragment.bindTo(
   flow: Flow<T>,
   crossinline action: suspend ExoPlaybackFragment.(T) -> Unit,
): Unit {
   // Suspends until the flow completes or the caller is cancelled.
   flow.collect { value -> action(value) }
}
