/*
 * Collects the given flow through collectViewModelFlow8 only while the owner is at least STARTED,
 * and restarts collection each time it starts again.
 */
package vn.pelrevex.feature.map.common

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun bindViewModelFlow8(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: MapCommonFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    collectViewModelFlow8(flow, fragment)
}
