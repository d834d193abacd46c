/*
 * Hands each fence list to the fragment through FenceListCollector; collection stops when the
 * owner drops below STARTED and starts again on return.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectFenceLists(
    owner: LifecycleOwner,
    flow: Flow<List<*>>,
    fragment: MapBasicFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(FenceListCollector(fragment))
    }
}
