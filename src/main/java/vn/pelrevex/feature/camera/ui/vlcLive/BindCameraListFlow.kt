/*
 * Collects camera lists while the owner is at least STARTED, and passes each emitted list to
 * handleCameraList.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.domain.models.camera.Camera

private fun VlcLiveFragment.bindCameraListFlow(
    owner: LifecycleOwner,
    flow: Flow<List<Camera>>) {
    owner.lifecycleScope.launch {
        // Below STARTED the collection is cancelled, and each return to STARTED collects the flow
        // again.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                handleCameraList(it)
            }
        }
    }
}
