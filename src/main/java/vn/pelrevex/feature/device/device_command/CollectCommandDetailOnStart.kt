/*
 * Feeds each non-null command from the flow to the fragment's detail handler while the owner is
 * started.
 */
package vn.pelrevex.feature.device.device_command

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.Command

internal suspend fun CommandSendFragment.collectCommandDetailOnStart(
    owner: LifecycleOwner,
    flow: Flow<Command?>
) {
    // Collection starts over each time the owner returns to STARTED.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { command ->
            command?.let { handleCommandDetailResult(it) }
        }
    }
}
