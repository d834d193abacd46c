/*
 * Handles each non-null command status by hiding loading, reporting the send result, and reloading
 * devices after an acknowledged send.
 */
package vn.pelrevex.feature.map.basic

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal class MapBasicBindTo5Collector(
    private val fragment: MapBasicFragment,
) : FlowCollector<CommandResponseStatus?> {
    override suspend fun emit(value: CommandResponseStatus?) {
        // Null emissions are skipped, so the loading indicator stays as it was.
        val status = value ?: return
        fragment.showLoading(false)
        fragment.handleCommandSendResult(
            fragment.requireContext(),
            status,
            fragment.viewModel.commandSend,
        )
        // Only an acknowledged send triggers a device list reload.
        if (status == CommandResponseStatus.SENT_WITH_ACKED) {
            fragment.loadDeviceList()
        }
    }
}
