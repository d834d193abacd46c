/*
 * Feeds command response statuses to the fragment while the owner is at least started, passing
 * collection to a block and its collector.
 */
package vn.pelrevex.feature.map.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal class MapBasicBindTo5(
    private val owner: LifecycleOwner,
    private val flow: Flow<CommandResponseStatus?>,
    private val fragment: MapBasicFragment,
) {
    suspend fun execute() {
        // Suspends until the owner is destroyed; collection is cancelled below STARTED and
        // restarts on each return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MapBasicBindTo5Block(flow, fragment).execute()
        }
    }
}
