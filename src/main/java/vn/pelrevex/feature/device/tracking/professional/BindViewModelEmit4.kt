/*
 * A flow collector that reacts to command response statuses on the fragment. A non-null value
 * stops loading and is reported with the current command. An acknowledged send also reloads the
 * tracking detail.
 */
package vn.pelrevex.feature.device.tracking.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.CommandResponseStatus

internal class BindViewModelEmit4<T>(
    private val fragment: DeviceTrackingProfessionalFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value?.let {
                // Refresh UI after command please
                fragment.toggleLoading(false)
                // Non-null values must be CommandResponseStatus, or the cast throws.
                fragment.handleCommandSendResult(
                    fragment.requireContext(),
                    it as CommandResponseStatus,
                    fragment.viewModel.commandSend,
                )

            if (value == CommandResponseStatus.SENT_WITH_ACKED) {
                // Refresh data
                fragment.loadTrackingDetail()
            }
        }
    }
}
