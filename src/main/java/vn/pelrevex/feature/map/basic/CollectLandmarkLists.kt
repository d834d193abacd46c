/*
 * Hands each landmark list from the flow to the fragment through LandmarkListCollector.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectLandmarkLists(
    owner: LifecycleOwner,
    flow: Flow<List<*>>,
    fragment: MapBasicFragment
) {
    // Suspends until the owner is destroyed; each return to STARTED re-collects the flow with a
    // fresh collector.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(LandmarkListCollector(fragment))
    }
}
