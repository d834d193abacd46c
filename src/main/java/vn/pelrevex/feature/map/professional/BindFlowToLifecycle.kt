/*
 * Ties flow collection to a lifecycle owner through collectBoundFlow.
 */
package vn.pelrevex.feature.map.professional

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun <T> MapProfessionalFragment.bindFlowToLifecycle(owner: LifecycleOwner, flow: Flow<T>) {
    // Cancels collection when the owner falls below STARTED and restarts it on each return to
    // STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBoundFlow(flow)
    }
}
