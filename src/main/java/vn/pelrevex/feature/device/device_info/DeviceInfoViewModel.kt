/*
 * Loads a device's detail, tracking record and PIN code through commonUseCase and republishes each
 * result on its own shared flow for the screen. Each loader launches a coroutine, waits briefly,
 * collects the use-case flow and sends failures to handleAPIException. The tracking and PIN
 * loaders pass it a block that reruns the same loader.
 */
package vn.pelrevex.feature.device.device_info

import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DevicePINCode

@HiltViewModel
class DeviceInfoViewModel @Inject constructor(
) : CommonViewModel() {

    /**
     * With no replay or buffer, an emit here waits for current collectors and is dropped if none
     * are collecting, so the screen must subscribe before calling a loader.
     */
    private val _deviceTracking = MutableSharedFlow<Device>()
    val deviceTracking: SharedFlow<Device> = _deviceTracking

    private val _detail = MutableSharedFlow<DeviceDetail>()
    val detail: SharedFlow<DeviceDetail> = _detail

    /**
     * Nullable so that an empty PIN list can still be published, as null.
     */
    private val _pinCode = MutableSharedFlow<DevicePINCode?>()
    val pinCode: SharedFlow<DevicePINCode?> = _pinCode

    fun loadDeviceDetail(deviceId: String) {
        launch {
            showLoading()

            delay(300)
            commonUseCase.loadDetail(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                    }
                }
                .collect { it ->
                    it?.result?.let {
                        // Null responses or results emit nothing.
                        _detail.emit(it)
                    }
                }

            // Reached once the flow completes or catch has handled its error.
            hideLoading()
        }
    }

    fun loadDeviceTracking(deviceId: String) {
        launch {
            showLoading()

            delay(200)
            commonUseCase.trackingOne(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        loadDeviceTracking(deviceId)
                    }
                }
                .collect { it ->
                    it?.result?.let {
                        _deviceTracking.emit(it)
                    }
                }

            hideLoading()
        }
    }

    fun loadPinCode(deviceId: String) {
        // Wraps the single id in a JSON array, so "abc" becomes ["abc"] in the deviceIds form
        // field.
        val data = Gson().toJson(listOf(deviceId))

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("deviceIds", data)
            .build()

        launch {
            delay(200)
            commonUseCase.getDevicePINCode(requestBody).injectLoading()
                .catch {
                    handleAPIException(it as? Exception) {
                        loadPinCode(deviceId)
                    }
                }
                .collect { pinCode ->
                    pinCode?.result?.let {
                        // Only the first code is published; an empty list gives null.
                        _pinCode.emit(it.firstOrNull())
                    }
                }
        }
    }
}
