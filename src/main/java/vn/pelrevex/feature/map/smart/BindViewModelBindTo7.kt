/*
 * Runs bindViewModelBindTo7Block with the given flow and fragment each time the owner reaches
 * STARTED, and cancels it whenever the owner drops below STARTED.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class BindViewModelBindTo7(private val owner: LifecycleOwner, private val flow: Flow<*>, private val fragment: MapSmartFragment) {
    /**
     * repeatOnLifecycle suspends until the owner is destroyed, so the caller's coroutine stays
     * busy for that whole time.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { bindViewModelBindTo7Block(flow, fragment) }
}
