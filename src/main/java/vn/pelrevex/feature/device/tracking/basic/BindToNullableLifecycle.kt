/*
 * Collects the flow into the block only while the owner is STARTED or above, cancelling on stop
 * and restarting from scratch on each later start.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> Flow<T>.bindToNullableLifecycle(
    owner : LifecycleOwner,
    block: FlowCollector<T?>,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        bindToNullableCollect(block)
    }
}
