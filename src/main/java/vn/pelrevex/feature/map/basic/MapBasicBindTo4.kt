/*
 * Shows the fragment's loading indicator on every emission of the flow, collecting only while the
 * owner is at least started.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class MapBasicBindTo4(
    private val owner: LifecycleOwner,
    private val flow: Flow<*>,
    private val fragment: MapBasicFragment,
) {
    suspend fun execute() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The emitted value is ignored, so any emission, null included, turns loading on.
            flow.collect { fragment.showLoading(true) }
        }
    }
}
