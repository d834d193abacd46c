/*
 * Collects command response statuses for the fragment and skips null emissions. Each status clears
 * the loading indicator and goes to the send-result handler with the view model's current command.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal suspend fun DeviceTrackingProfessionalFragment.bindViewModelCollect3(
    flow: Flow<CommandResponseStatus?>,
) {
    flow.collect {
        it?.let {
            // Refresh UI after command please
            toggleLoading(false)
            handleCommandSendResult(requireContext(), it, viewModel.commandSend)

            // Only an acknowledged send reloads the tracking detail.
            if (it == CommandResponseStatus.SENT_WITH_ACKED) {
                // Refresh data
                loadTrackingDetail()
            }
        }
    }
}
