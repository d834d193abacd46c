/*
 * Shows toaster strings from the flow only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.util.Toaster

internal suspend fun observeToasts(owner: LifecycleOwner, flow: Flow<Any?>, toaster: Toaster) {
    // The collecting block is cancelled below STARTED and restarted on return, so emissions while
    // stopped are not collected here.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectToasts(flow, toaster)
    }
}
