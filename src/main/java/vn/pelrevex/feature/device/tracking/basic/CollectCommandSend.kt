/*
 * Collects command-send statuses while the owner is STARTED, hiding loading and reporting each
 * non-null result, with extra handling once the command is acknowledged.
 */
package vn.pelrevex.feature.device.tracking.basic

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import vn.pelrevex.domain.models.command.CommandResponseStatus

private suspend fun DeviceTrackingBasicFragment.collectCommandSend(
    owner: LifecycleOwner,
    flow: Flow<CommandResponseStatus?>,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect { status ->
            if (status != null) {
                // Null statuses are skipped, so loading stays shown.
                showLoading(false)

                handleCommandSendResult(requireContext(), status, viewModel.commandSend)

                if (status == CommandResponseStatus.SENT_WITH_ACKED) {
                    // Runs in its own coroutine so acknowledgement handling does not block later
                    // statuses.
                    lifecycleScope.launch { onCommandAcked() }
                }
            }
        }
    }
}
