/*
 * Loads a device's detail and republishes it on a shared flow. A separate call forwards a chosen
 * device type to a flow that is not declared here.
 */
package vn.pelrevex.feature.device.device_command.command_template

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.devicetype.DeviceType

class CommandTemplateViewModel @Inject constructor() : CommonViewModel() {

    /**
     * This flow has no replay, so a detail emitted before a collector subscribes is never
     * delivered to that collector.
     */
    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail

    fun updateDeviceType(type: DeviceType) {
        launch {
            _deviceType.emit(type)
        }
    }

    fun loadDeviceDetail(deviceId: String) {
        launch {
            showLoading()
            delay(300)
            // Errors go to handleAPIException with a retry lambda that calls loadDeviceDetail
            // again for the same id. A response with a null result emits nothing.
            commonUseCase.loadDetail(deviceId)
                .catch { handleAPIException(it as? Exception) { loadDeviceDetail(deviceId) } }
                .collect { response ->
                    response?.result?.let { model -> _detail.emit(model) }
                }
            // This is also reached after catch has handled an upstream error without rethrowing.
            hideLoading()
        }
    }

}
