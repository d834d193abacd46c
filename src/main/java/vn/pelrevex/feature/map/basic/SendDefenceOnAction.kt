/*
 * A no-argument callback that sends the turn-on-defence quick command for one device through the
 * fragment's view model.
 */
package vn.pelrevex.feature.map.basic

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class SendDefenceOnAction(
    private val device: Device,
    private val fragment: MapBasicFragment,
) : () -> Unit {

    override fun invoke() {
        // The device is addressed by the string form of its id.
        val deviceName = device.id.toString()
        fragment.viewModel.sendCommand(deviceName, QuickCommand.TURN_ON_DEFENCE)
    }
}
