/*
 * Collects address strings while the owner is STARTED and shows each one through updateAddress on
 * the fragment's bottom sheet binding.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class BindViewModelBindTo9(private val owner: LifecycleOwner, private val flow: Flow<String>, private val fragment: MapSmartFragment) {
    /**
     * This reads fragment.binding on every emission, so the binding must still exist while the
     * owner is STARTED.
     */
    suspend operator fun invoke() = owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { fragment.binding.bottomSheet.updateAddress(it) } }
}
