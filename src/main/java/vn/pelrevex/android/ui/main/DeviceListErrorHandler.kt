/*
 * Handles a failed device-list load by logging the error and emitting false, so the
 * service-warning check still completes.
 */
package vn.pelrevex.android.ui.main

import kotlinx.coroutines.flow.FlowCollector
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceListResponse

internal class DeviceListErrorHandler(private val viewModel: MainActivityViewModel) {
    suspend operator fun invoke(collector: FlowCollector<DeviceListResponse?>, e:Throwable){
        LogHelper.logDebug(
            collector::class.java,
            "err load deviceList " + (e as? Exception)
        )
        viewModel._isCheckServiceWarningCompleted.emit(false)
    }
}
