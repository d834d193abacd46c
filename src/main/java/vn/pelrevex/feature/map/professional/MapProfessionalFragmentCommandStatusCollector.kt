package vn.pelrevex.feature.map.professional

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.domain.models.command.CommandResponseStatus

/**
 * Xử lý trạng thái phản hồi sau khi gửi lệnh; tải lại danh sách thiết bị khi lệnh đã được xác nhận.
 */
internal class MapProfessionalFragmentCommandStatusCollector(
    private val fragment: MapProfessionalFragment,
) : FlowCollector<CommandResponseStatus?> {
    override suspend fun emit(value: CommandResponseStatus?) {
        // Null emissions are ignored entirely, leaving the loading indicator unchanged.
        value?.let { status ->
            fragment.showLoading(false)
            fragment.handleCommandSendResult(
                fragment.requireContext(),
                status,
                fragment.viewModel.commandSend,
            )
            // Only acknowledged commands reload the device list; other statuses just hide loading.
            if (status == CommandResponseStatus.SENT_WITH_ACKED) {
                fragment.loadDeviceList()
            }
        }
    }
}
