/*
 * Hands the flow's commands to a CommandFlowCollector bound to this fragment, collecting only
 * while the owner is started.
 */
package vn.pelrevex.feature.device.device_command

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.Command

internal suspend fun CommandSendFragment.collectCommandFlowOnStart(
    owner: LifecycleOwner,
    flow: Flow<Command?>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Nulls reach the collector unfiltered.
        flow.collect(CommandFlowCollector(this@collectCommandFlowOnStart))
    }
}
