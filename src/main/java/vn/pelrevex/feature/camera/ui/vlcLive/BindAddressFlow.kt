/*
 * Collects a string flow while the owner is at least STARTED, and pushes each emitted address into
 * the address view.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun VlcLiveFragment.bindAddressFlow(
    owner: LifecycleOwner,
    flow: Flow<String>) {
    owner.lifecycleScope.launch {
        // Collection stops when the owner drops below STARTED and starts again on each later
        // start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { address ->
                binding.addressView.updateAddressUI(address)
            }
        }
    }
}
