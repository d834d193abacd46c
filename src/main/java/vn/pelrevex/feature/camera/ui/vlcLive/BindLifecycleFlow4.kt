package vn.pelrevex.feature.camera.ui.vlcLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Launch a coroutine block when the lifecycle owner is at least in [Lifecycle.State.STARTED] state
 * @param owner The lifecycle owner to observe
 * @param flow The flow to collect
 * @param block The block to execute when the flow emits a value
 */
private fun VlcLiveFragment.bindLifecycleFlow4(
    owner: LifecycleOwner,
    flow: Flow<*>,
    block: suspend VlcLiveFragment.(Any?) -> Unit) {
    owner.lifecycleScope.launch {
        // Collection stops when the owner drops below STARTED and starts again from scratch on
        // return, so block may see repeated values.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}
