/*
 * Stores each non-null created command on the fragment, logs it, then triggers the fragment's
 * create-result handling, collecting only while the owner is started.
 */
package vn.pelrevex.feature.device.device_command

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.command.Command

internal suspend fun CommandSendFragment.collectCreateCommandResultOnStart(
    owner: LifecycleOwner,
    flow: Flow<Command?>
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { command ->
            command?.let {
                // currentCommand already holds this command when handleCreateCommandResult runs.
                currentCommand = it
                LogHelper.logDebug(this@collectCreateCommandResultOnStart.javaClass, "found command send $it")
                handleCreateCommandResult()
            }
        }
    }
}
