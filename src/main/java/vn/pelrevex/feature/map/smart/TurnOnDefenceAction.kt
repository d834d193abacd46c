/*
 * Builds a no-argument action that asks the fragment's viewModel to send TURN_ON_DEFENCE for one
 * device.
 */
package vn.pelrevex.feature.map.smart

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class TurnOnDefenceAction(private val device: Device, private val fragment: MapSmartFragment) : () -> Unit {
    override fun invoke() {
        // The device id is sent in its toString form.
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
    }
}
