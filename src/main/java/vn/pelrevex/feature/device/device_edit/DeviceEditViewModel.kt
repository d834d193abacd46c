/*
 * Edits one device by calling commonUseCase and republishing the results on four shared flows.
 * Each public call launches a coroutine and collects a use-case flow. On error it passes the
 * exception to handleAPIException with a lambda that repeats the same call. Non-null results are
 * emitted to the matching private MutableSharedFlow. These flows have no replay, so a screen must
 * already be collecting when a call completes, or the emitted value is dropped.
 */
package vn.pelrevex.feature.device.device_edit

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.deviceConfig.DeviceConfig

class DeviceEditViewModel @Inject constructor() : CommonViewModel() {
    private val _device = MutableSharedFlow<Device>()
    val device: SharedFlow<Device> = _device
    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail
    private val _deviceUpdated = MutableSharedFlow<DeviceDetail>()
    val deviceUpdated: SharedFlow<DeviceDetail> = _deviceUpdated
    private val _deviceConfig = MutableSharedFlow<DeviceConfig>()
    val deviceConfig: SharedFlow<DeviceConfig> = _deviceConfig

    /**
     * Sends the form as multipart FORM parts, with the notification settings serialized to a JSON
     * string by Gson.
     */
    fun updateDevice(formData: DeviceEditFormData) {
        with(formData) {
            val gson = Gson()
            val notificationJson = gson.toJson(notificationSetting)

            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("deviceName", name)
                .addFormDataPart("numberPlate", plate)
                .addFormDataPart("simNumber", simNo)
                .addFormDataPart("icon", iconId.toString())
                .addFormDataPart("notification", notificationJson)
                .addFormDataPart("isGovernment", if (isSendGov) "1" else "0")

            // The province and transport-type parts are added only when the flag is "1", so the
            // request carries either six parts or eight.
            if (isSendGov) {
                builder.addFormDataPart("governmentId", govProvinceId.toString())
                    .addFormDataPart("transportTypeQcvn", govTransportTypeId.toString())
            }

            launch {
                delay(300)
                commonUseCase.updateDevice(deviceId.toString(), builder.build())
                    .injectLoading()
                    .catch {
                        // A Throwable that is not an Exception reaches the handler as null. The
                        // retry lambda rebuilds the whole form from the same formData.
                        handleAPIException(it as? Exception) { updateDevice(formData) }
                    }.collect { apiResponse ->
                        apiResponse.result?.let {
                            // A response whose result is null emits nothing, so collectors get no
                            // update for it.
                            _deviceUpdated.emit(it)
                        }
                    }
            }
        }
    }

    fun loadDeviceDetail(deviceId: String) {
        launch {
            delay(300)
            // The qualified receiver makes it explicit that commonUseCase is read from the
            // ViewModel rather than from the launch block's scope.
            this@DeviceEditViewModel.commonUseCase.loadDetail(deviceId)
                .injectLoading()
                .catch {
                    handleAPIException(it as? Exception) {
                        loadDeviceDetail(deviceId)
                    }
                }.collect { apiResponse ->
                    apiResponse.result?.let {
                        _detail.emit(it)
                    }
                }
        }
    }

    fun loadDeviceConfig() {
        // Unlike the other calls, this one starts at once and does not use injectLoading.
        launch {
            commonUseCase.getDeviceConfig()
                .catch {
                    handleAPIException(it as? Exception) {
                        loadDeviceConfig()
                    }
                }.collect { apiResponse ->
                    apiResponse.result?.data?.let {
                        _deviceConfig.emit(it)
                    }
                }
        }
    }

    private fun loadTrackingOne(deviceId: String) {
        launch {
            delay(300)
            commonUseCase.trackingOne(deviceId)
                .injectLoading()
                .catch {
                    handleAPIException(it as? Exception) {
                        loadTrackingOne(deviceId)
                    }
                }.collect {
                    // The inner `it` shadows the response, so only the non-null result is emitted
                    // as a Device.
                    it.result?.let {
                        _device.emit(it)
                    }
                }
        }
    }
}
