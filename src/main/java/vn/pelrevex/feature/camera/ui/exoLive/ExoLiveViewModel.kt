/*
 * Holds one device and its camera list as read-only state flows for a live-view screen, filled by
 * coroutines started through the base view model's launch. fetchTrackingOne publishes the device,
 * first showing a loading state on refresh. loadCameraList publishes cameras from
 * CameraConfigHelper when it reports the device as loaded, and otherwise fetches them, caches them
 * and publishes them. Failed fetches go to handleAPIException with a callback that reruns the same
 * call.
 */
package vn.pelrevex.feature.camera.ui.exoLive

import javax.inject.Inject

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device

@HiltViewModel
class ExoLiveViewModel @Inject constructor() : CommonViewModel() {

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _cameras = MutableStateFlow<List<Camera>>(emptyList())
    val cameras: StateFlow<List<Camera>> = _cameras

    init {
        basePageSize = 10
    }

    /** Fetch device info for the device. */
    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            if (isRefresh) {
                showLoading()
                // The 300 ms pause only happens on refresh, after the loading indicator is already
                // shown.
                delay(300)
            }
            commonUseCase.trackingOne(deviceId)
                .catch { e ->
                    hideLoading()
                    // A throwable that is not an Exception is passed as null. The retry lambda
                    // repeats the call with the same deviceId and isRefresh.
                    handleAPIException(e as? java.lang.Exception) {
                        fetchTrackingOne(deviceId, isRefresh)
                    }
                }
                .collect { response ->
                    hideLoading()
                    // A null response or result leaves the current device value unchanged.
                    response?.result?.let { _device.emit(it) }
                }
        }
    }

    /**
     * Load the camera list for the device.
     * Uses [CameraConfigHelper] cache — only calls the API if the device is not yet cached.
     */
    fun loadCameraList(deviceId: String) {
        if (CameraConfigHelper.isLoaded(deviceId)) {
            launch {
                _cameras.emit(
                    CameraConfigHelper.getCameraList(deviceId).sortedBy { it.extensions?.channel }
                )
            }
            // Returning here keeps the cached path from also calling the API.
            return
        }
        fetchCameraList(deviceId)
    }

    private fun fetchCameraList(deviceId: String) {
        launch {
            cameraUseCase.getCamaraList(deviceId, -1, 10)
                .catch { e ->
                    handleAPIException(e as? java.lang.Exception) {
                        fetchCameraList(deviceId)
                    }
                }
                .collect { list ->
                    val sorted = list?.result
                        ?.sortedBy { it.extensions?.channel }
                        ?: emptyList()
                    // A null API result is cached as an empty list, because of the emptyList
                    // fallback above.
                    CameraConfigHelper.append(deviceId, sorted)
                    _cameras.emit(sorted)
                }
        }
    }
}
