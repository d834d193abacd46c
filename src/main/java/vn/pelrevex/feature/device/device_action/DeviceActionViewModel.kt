/*
 * Exposes a single device detail stream for the action screen. A load fills it; the load shows
 * loading while it runs and reports failures with a way to try again.
 */
package vn.pelrevex.feature.device.device_action

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.DeviceDetail

/**
 * Loads the detail of the device whose actions are listed.
 */
@HiltViewModel
class DeviceActionViewModel @Inject constructor() : CommonViewModel() {

    internal val _device = MutableSharedFlow<DeviceDetail>()
    val device: SharedFlow<DeviceDetail> = _device

    fun loadDeviceDetail(deviceId: String) {
        launch {
            // Failures go to handleAPIException, and a throwable that is not an Exception is
            // passed as null. Its retry block repeats the load for the same id. Each result goes
            // to a DeviceDetailCollector built on this view model.
            commonUseCase.loadDetail(deviceId)
                .injectLoading()
                .catch { handleAPIException(it as? Exception) { loadDeviceDetail(deviceId) } }
                .collect(DeviceDetailCollector(this@DeviceActionViewModel))
        }
    }
}
