/*
 * When invoked, sends the turn-on-defence quick command for one device through the fragment's view
 * model.
 */
package vn.pelrevex.feature.device.tracking.basic

import vn.pelrevex.domain.models.command.QuickCommand
import vn.pelrevex.domain.models.device.Device

internal class TurnOnDefenceAction(
    private val device: Device,
    val fragment: DeviceTrackingBasicFragment,
) : () -> Unit {
    /**
     * The device is fixed at construction, so each invocation targets the same id.
     */
    override fun invoke() {
        fragment.viewModel.sendCommand(
            device.id.toString(),
            QuickCommand.TURN_ON_DEFENCE
        )
    }
}
