/*
 * Shows each emitted message through the Toaster, but only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.camera.ui.exoPlayback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

class ToastMessageRepeater(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val toaster: Toaster,
) {
    suspend fun start() {
        // This call returns only once the owner is destroyed, so run start() in its own coroutine.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { msg -> toaster.display(msg) }
        }
    }
}
