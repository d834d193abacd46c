/*
 * Collects command send statuses only while the owner is at least STARTED, restarting collection
 * each time it returns there. Each non-null status hides loading and passes the fragment's command
 * to the fragment's result handler.
 */
package vn.pelrevex.feature.map.smart

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal suspend fun observeCommandStatus(
    owner: LifecycleOwner,
    flow: Flow<CommandResponseStatus?>,
    fragment: MapSmartFragment
) = owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    flow.collect { status ->
        status?.let {
            fragment.showLoading(false)
            fragment.handleCommandSendResult(fragment.requireContext(), it, fragment.viewModel.commandSend)
            // Only an acknowledged send reloads the device list.
            if (it == CommandResponseStatus.SENT_WITH_ACKED) {
                fragment.loadDeviceList()
            }
        }
    }
}
