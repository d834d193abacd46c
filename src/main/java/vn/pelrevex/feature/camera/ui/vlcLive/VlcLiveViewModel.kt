/*
 * Holds the live-view screen's state in three state flows: the tracked device, its cameras and
 * record files. fetchTrackingOne loads the device through commonUseCase. loadCameraList serves
 * cameras from CameraConfigHelper's per-device cache when it reports them loaded; otherwise
 * fetchCameraList requests them, stores them in that cache and publishes them.
 */
package vn.pelrevex.feature.camera.ui.vlcLive

import dagger.hilt.android.lifecycle.HiltViewModel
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

@HiltViewModel
class VlcLiveViewModel @Inject constructor(
   
) : CommonViewModel() {

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> get() = _device

    internal val _cameras = MutableStateFlow<List<Camera>>(emptyList())
    val cameras: StateFlow<List<Camera>> get() = _cameras

    private val _records = MutableStateFlow<List<RecordFileJimi>?>(null)
    val records: StateFlow<List<RecordFileJimi>?> get() = _records

    init {
        basePageSize = 10
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            // Only a refresh shows the indicator and waits 300 ms first, yet hideLoading runs on
            // every result or error.
            if (isRefresh) {
                showLoading()
                delay(300)
            }
            commonUseCase
                .trackingOne(deviceId)
                .catch {
                    hideLoading()
                    // The retry lambda re-runs this fetch with the same arguments; a Throwable
                    // that is not an Exception is passed as null.
                    handleAPIException(it as? Exception) { fetchTrackingOne(deviceId, isRefresh) }
                }
                .collect { data ->
                    hideLoading()
                    // A null response or result keeps the previous device.
                    data?.result?.let { _device.emit(it) }
                }
        }
    }

    fun loadCameraList(deviceId: String) {
        if (CameraConfigHelper.isLoaded(deviceId)) {
            launch {
                val sorted = CameraConfigHelper.getCameraList(deviceId)
                    .sortedBy { it.extensions?.channel }
                _cameras.emit(sorted)
            }
        } else {
            fetchCameraList(deviceId)
        }
    }

    private fun fetchCameraList(deviceId: String) {
        launch {
            cameraUseCase
                .getCamaraList(deviceId, -1, 10)
                .catch { e -> handleAPIException(e as? Exception) { fetchCameraList(deviceId) } }
                .collect { data ->
                    val sorted = (data?.result ?: emptyList())
                        .sortedBy { it.extensions?.channel }
                    // Stored before emitting so a later loadCameraList can take the cached branch.
                    CameraConfigHelper.append(deviceId, sorted)
                    _cameras.emit(sorted)
                }
        }
    }
}
