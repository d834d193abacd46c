/*
 * Passes each emitted value, of any type, to a FragmentFlowCollector built over the fragment,
 * collecting only while the owner is at least STARTED.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun collectFragmentFlow(
    owner: LifecycleOwner,
    flow: Flow<*>,
    fragment: MapBasicFragment
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(FragmentFlowCollector(fragment))
    }
}
