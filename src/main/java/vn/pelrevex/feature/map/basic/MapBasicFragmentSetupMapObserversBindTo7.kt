/*
 * While the owner is STARTED, hands each emitted list of PointLatLngModel to handleTrackingTail.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun MapBasicFragment.setupMapObserversBindTo7(lifecycleOwner: LifecycleOwner, flow: Flow<List<PointLatLngModel>>) {
    lifecycleOwner
        .repeatOnLifecycle(Lifecycle.State.STARTED) {
            // collect handles lists one at a time, and a new emission waits until
            // handleTrackingTail returns.
            flow.collect {
                handleTrackingTail(it)
            }
        }
}
