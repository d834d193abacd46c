/*
 * Shows or hides the fragment's loading indicator from a Boolean flow, but only while the owner is
 * at least STARTED.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LoadingRepeater(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: ExoPlaybackFragment,
) {
    suspend fun start() {
        // Collection is cancelled when the owner drops below STARTED and restarts on return, so a
        // cold flow emits again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { isLoading -> fragment.showLoading(isLoading) }
        }
    }
}
