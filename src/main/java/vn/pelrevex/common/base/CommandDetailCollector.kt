/*
 * Decides the outcome of a sent command from the first command in a command-detail response. It
 * polls again through the view model until the attempt limit is reached.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.command.CommandResultResponse

class CommandDetailCollector(
    private val viewModel: CommonViewModel,
    private val id: String,
    private val delayMillis: Long
) : FlowCollector<CommandResultResponse?> {
    override suspend fun emit(response: CommandResultResponse?) {
        val commands: List<Command> = response?.result?.content ?: listOf()
        // A null response, result or content list counts as a failed send.
        if (commands.isEmpty()) viewModel.notifySendCommandFailed()
        else {
            val command = commands.first()
            if (command.isSendSuccess) {
                viewModel.hideLoading()
                viewModel._commandSendResult.emit(CommandResponseStatus.SENT_WITH_ACKED)
            } else {
                // Polling stops only when the counter equals the maximum; otherwise
                // getCommandDetail runs again with the same id and delay. The counter is read from
                // the view model and is never changed by this collector.
                if (viewModel.numberOfAttemptGetCommand == viewModel.GET_COMMAND_MAX_ATTEMPTS) {
                    // At the limit, a command that was sent but not acknowledged reports
                    // SENT_WITHOUT_ACK, and one never sent reports failure.
                    if (command.hasSent()) {
                        viewModel.hideLoading()
                        viewModel._commandSendResult.emit(CommandResponseStatus.SENT_WITHOUT_ACK)
                    } else {
                        viewModel.notifySendCommandFailed()
                    }
                } else viewModel.getCommandDetail(id, delayMillis)
            }
        }
    }
}
