/*
 * Passes a failed device type load to the view model's API exception handling, with a callback
 * that does nothing.
 */
package vn.pelrevex.common.base

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import vn.pelrevex.domain.models.devicetype.DeviceTypeResponse

class DeviceTypeErrorHandler(private val viewModel: CommonViewModel) {
    suspend fun invoke(collector: FlowCollector<DeviceTypeResponse>, e: Throwable) {
        // Errors that are not HttpException are passed as null by the safe cast.
        viewModel.handleAPIException(e as? HttpException) {}
    }
}
