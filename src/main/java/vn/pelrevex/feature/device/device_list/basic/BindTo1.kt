/*
 * Runs flow.collectToast with the given toaster in the owner's lifecycleScope, only while the
 * owner is at least STARTED.
 */
package vn.pelrevex.feature.device.device_list.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.common.util.Toaster

internal fun bindTo1(owner: LifecycleOwner, flow: Flow<*>, toaster: Toaster) {
    owner.lifecycleScope.launch {
        // On stop, collection is cancelled, and it restarts from scratch on each later start.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectToast(toaster)
        }
    }
}
