/*
 * While the owner is at least STARTED, this hands each camera list to the fragment and loads a
 * server session for the first camera if isCMSVCamera holds.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.camera.Camera

private suspend fun bindCameraListWhenStarted(
    owner: LifecycleOwner,
    flow: Flow<List<Camera>>,
    fragment: ExoPlaybackFragment,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { cameras ->
            fragment.handleCameraList(cameras)

            // An empty list gives null here, so only handleCameraList runs.
            val first = cameras.firstOrNull()
            if (first != null && first.isCMSVCamera()) {
                fragment.loadCameraServerSession(first)
            }
        }
    }
}
