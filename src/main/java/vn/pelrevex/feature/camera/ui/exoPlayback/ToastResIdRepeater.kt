/*
 * Turns each Number from the flow into an Int resource id and has the fragment toast it while
 * STARTED.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ToastResIdRepeater(
    private val owner: LifecycleOwner,
    private val flow: Flow<Number>,
    private val fragment: ExoPlaybackFragment,
) {
    suspend fun start() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // toInt() truncates fractional values, so 2.7 becomes 2.
            flow.collect { resId -> fragment.displayToast(resId.toInt()) }
        }
    }
}
