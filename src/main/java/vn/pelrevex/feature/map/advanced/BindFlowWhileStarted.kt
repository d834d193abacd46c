/*
 * Collects the flow into the map fragment only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.map.advanced

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun bindFlowWhileStarted(
    owner: LifecycleOwner,
    flow: Flow<Any>,
    fragment: MapAdvancedFragment,
) {
    // Suspends until the owner is destroyed; the block is cancelled below STARTED and restarted on
    // each return.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectBoundFlow(flow, fragment)
    }
}
