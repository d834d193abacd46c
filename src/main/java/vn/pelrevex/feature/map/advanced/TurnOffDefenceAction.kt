/*
 * Callback that sends QuickCommand.TURN_OFF_DEFENCE for its captured device through the fragment's
 * view model, with the id as a string.
 */
package vn.pelrevex.feature.map.advanced

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class TurnOffDefenceAction(
    private val device: Device,
    private val fragment: MapAdvancedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_OFF_DEFENCE)
    }
}
