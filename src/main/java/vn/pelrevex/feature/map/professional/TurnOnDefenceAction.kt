/*
 * Provides a no-argument action that sends the turn-on-defence quick command for one device
 * through the fragment's view model.
 */
package vn.pelrevex.feature.map.professional

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

private class TurnOnDefenceAction(val device: Device, val fragment: MapProfessionalFragment) : () -> Unit {
    override fun invoke() {
        sendCommand()
    }

    fun sendCommand() {
        // The device id is passed as its string form.
        device.id.toString().let {
            fragment.viewModel.sendCommand(it, QuickCommand.TURN_ON_DEFENCE)
        }
    }
}
