/*
 * Asks the fragment's view model to send the turn-off-defence quick command for one device,
 * packaged as a no-argument function usable as a callback.
 */
package vn.pelrevex.feature.device.tracking.professional

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class TurnOffDefenceAction(private val device: Device, private val fragment: DeviceTrackingProfessionalFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
    }
}
