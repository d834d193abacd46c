/*
 * Runs setupMapObserversBindTo1Block with the flow and fragment each time the owner reaches
 * STARTED, and cancels it when the owner stops.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class SetupMapObserversBindTo1(private val owner: LifecycleOwner, private val flow: Flow<*>, private val fragment: MapSmartFragment) {
    /**
     * This suspends until the owner is destroyed, so launch it in its own coroutine.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { setupMapObserversBindTo1Block(flow, fragment) }
}
