/*
 * Callback that, when invoked, sends QuickCommand.TURN_ON_DEFENCE for its captured device via the
 * fragment's view model, id converted to string.
 */
package vn.pelrevex.feature.map.advanced

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

// Action implementations
internal class TurnOnDefenceAction(
    private val device: Device,
    private val fragment: MapAdvancedFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendCommand(device.id.toString(), QuickCommand.TURN_ON_DEFENCE)
    }
}
