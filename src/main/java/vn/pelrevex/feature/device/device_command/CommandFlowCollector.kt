/*
 * Serves as the final collector of a command lookup flow. Each emission calls the fragment's
 * handler directly in the collecting coroutine, one at a time, in the order the flow emits.
 */
package vn.pelrevex.feature.device.device_command

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.Command

/**
 * Hands each looked-up command to the screen, which updates its row and polls again while the
 * command has no response. Null values are skipped.
 */
internal class CommandFlowCollector(private val fragment: CommandSendFragment) : FlowCollector<Command?> {
    override suspend fun emit(value: Command?) {
        value?.let { fragment.handleCommandDetailResult(it) }
    }
}
