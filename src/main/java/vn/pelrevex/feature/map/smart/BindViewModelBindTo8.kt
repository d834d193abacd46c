/*
 * Passes each Boolean from the flow to fragment.showFences while the owner is at least STARTED.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class BindViewModelBindTo8(private val owner: LifecycleOwner, private val flow: Flow<Boolean>, private val fragment: MapSmartFragment) {
    /**
     * Collection is cancelled below STARTED and restarts from a fresh collect when STARTED
     * returns.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { fragment.showFences(it) } }
}
