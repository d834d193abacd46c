/*
 * A suspend function object that a caller runs from a coroutine; it ignores its scope argument.
 * repeatOnLifecycle keeps it suspended until the owner is destroyed, so the caller's coroutine
 * stays busy that whole time.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the address flow while started and shows it in the bottom sheet.
 */
class AddressObserver(
    private val owner: LifecycleOwner,
    private val flow: Flow<String>,
    private val fragment: MapBasicFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each time the owner reaches STARTED, a new collection of the flow begins, and it is
        // cancelled when the owner drops below STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    // The binding is read again for each value, and every string is shown as it
                    // arrives.
                    fragment.binding.bottomSheet.updateAddress(value)
                }
            })
        }
    }
}
