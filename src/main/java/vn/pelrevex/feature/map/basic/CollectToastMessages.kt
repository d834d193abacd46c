/*
 * Passes each Int from the flow to the fragment's displayToastMessage while the owner is at least
 * started.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

private suspend fun collectToastMessages(
    owner: LifecycleOwner,
    flow: Flow<Int>,
    fragment: MapBasicFragment
) {
    // Collection is cancelled on stop and starts over on restart.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(ToastMessageCollector(fragment))
    }
}
