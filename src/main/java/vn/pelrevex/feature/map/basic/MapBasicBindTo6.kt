/*
 * Drives the fragment's name-marker visibility from a Boolean flow, collecting only while the
 * owner is at least started.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class MapBasicBindTo6(
    private val owner: LifecycleOwner,
    private val flow: Flow<Boolean>,
    private val fragment: MapBasicFragment,
) {
    suspend fun execute() {
        // Cancelled below STARTED and restarted on each return, until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MapBasicBindTo6Block(flow, fragment).execute()
        }
    }
}
