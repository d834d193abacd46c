/*
 * Passes each Boolean from the flow to the fragment's showLoading, but only while the owner is at
 * least started.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

private suspend fun collectLoading(
    owner: LifecycleOwner,
    flow: Flow<Boolean>,
    fragment: MapBasicFragment
) {
    // Collection is cancelled on stop and starts over on each restart.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LoadingCollector(fragment))
    }
}
