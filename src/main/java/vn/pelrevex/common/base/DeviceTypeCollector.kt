/*
 * Takes the first device type from a response, registers it with DeviceTypeHelper and publishes it
 * on the view model's device type flow. A null response or an empty list emits nothing.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.utils.DeviceTypeHelper
import vn.pelrevex.domain.models.devicetype.DeviceTypeResponse

class DeviceTypeCollector(
    private val viewModel: CommonViewModel
) : FlowCollector<DeviceTypeResponse?> {
    override suspend fun emit(response: DeviceTypeResponse?) {
        val temp = response?.result?.content?.firstOrNull()
        temp?.let {
            DeviceTypeHelper.append(it)
            viewModel._deviceType.emit(it)
        }
    }
}
