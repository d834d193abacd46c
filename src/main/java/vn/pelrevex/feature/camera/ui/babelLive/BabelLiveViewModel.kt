/*
 * Holds the state for a live camera screen: a tracked device, a media-server session string, a
 * camera list and a nullable record list, each exposed read-only as a StateFlow over a private
 * MutableStateFlow. Each public call launches a coroutine that collects a use-case flow and emits
 * the outcome into one of these flows. Camera lists come from CameraConfigHelper when it reports
 * the device as loaded, otherwise from the network; both paths sort by channel.
 */
package vn.pelrevex.feature.camera.ui.babelLive

import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimi
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.camera.model.CameraLiveFormData

class BabelLiveViewModel @Inject constructor() : CommonViewModel() {

    private val _cmsvSession = MutableStateFlow("")
    val cmsvSession: StateFlow<String> = _cmsvSession

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _cameras = MutableStateFlow(emptyList<Camera>())
    val cameras: StateFlow<List<Camera>> = _cameras

    private val _records = MutableStateFlow<List<RecordFileJimi>?>(null)
    val records: StateFlow<List<RecordFileJimi>?> = _records

    init {
        basePageSize = 10
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            // A refresh shows the loader and waits 300 ms before the request starts.
            if (isRefresh) {
                showLoading()
                delay(300)
            }
            commonUseCase.trackingOne(deviceId)
                .catch { e ->
                    hideLoading()
                    // A throwable that is not an Exception is passed as null; the lambda repeats
                    // the same call with the same refresh flag as the retry action.
                    handleAPIException(e as? Exception) {
                        fetchTrackingOne(deviceId, isRefresh)
                    }
                }
                .collect { response ->
                    hideLoading()
                    // A null response or result emits nothing, so the previous device stays in
                    // place.
                    response?.result?.let {
                        _device.emit(it)
                    }
                }
        }
    }

    fun fetchCmsvSession(form: CameraLiveFormData) {
        launch {
            // A missing session is emitted as an empty string, matching the initial value.
            cameraUseCase.fetchMediaServerSession(form.serverId).withCommonRetry().injectLoading()
                .collect { response ->
                    _cmsvSession.emit(response?.result?.session ?: "")
                }
        }
    }

    fun loadCameraList(deviceId: String) {
        if (CameraConfigHelper.isLoaded(deviceId)) {
            // Nếu đã có cache, trả về list đã sort theo channel tăng dần
            launch {
                val list = CameraConfigHelper.getCameraList(deviceId)
                    .sortedBy { it.extensions?.channel }
                delay(300)
                _cameras.emit(list)
            }
        } else {
            fetchCameraList(deviceId)
        }
    }

    private fun fetchCameraList(deviceId: String) {
        val pageNo = -1
        val pageSize = 10
        launch {
            cameraUseCase.getCamaraList(deviceId, pageNo, pageSize)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchCameraList(deviceId)
                    }
                }
                .collect { response ->
                    val data = response?.result ?: emptyList()
                    val sortedData = data.sortedBy { it.extensions?.channel }
                    // The sorted list is written to the cache before it is emitted.
                    CameraConfigHelper.append(deviceId, sortedData)
                    _cameras.emit(sortedData)
                }
        }
    }
}
