/*
 * Collects the given flow through collectMapObserversFlow3 only while the owner is at least
 * STARTED, and restarts collection each time it starts again.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun setupMapObserversFlow3(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: MapCommonFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectMapObserversFlow3(flow, fragment)
}
