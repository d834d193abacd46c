package vn.pelrevex.feature.map.basic

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.utils.SettingMap
import javax.inject.Inject

/**
 * This class holds the map display flags, the device, landmark and fence lists, and one device's
 * tail of points.
 */
class MapBasicViewModel @Inject constructor(
) : CommonViewModel() {

    private val _showNameMarker = MutableStateFlow(true)
    val showNameMarker: StateFlow<Boolean> = _showNameMarker

    private val _showLandmarks = MutableStateFlow(false)
    val showLandmark: StateFlow<Boolean> = _showLandmarks

    private val _showFences = MutableStateFlow(false)
    val showFence: StateFlow<Boolean> = _showFences

    private val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    val landmarks: StateFlow<List<Landmark>> = _landmarks

    /**
     * This becomes true after the first landmark result and is never reset in this class.
     */
    var landmarkListIsLoaded = false

    private val _fences = MutableStateFlow<List<Fence>>(emptyList())
    val fences: StateFlow<List<Fence>> = _fences

    var fenceListIsLoaded = false

    private val _devices = MutableStateFlow<List<Device>>(emptyList())
    val devices: StateFlow<List<Device>> = _devices

    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints

    private val _settingMap = MutableStateFlow(defaultMapSetting())
    private val settingMap: StateFlow<SettingMap> = _settingMap

    protected val _createFenceResult = MutableSharedFlow<Boolean>()
    val createFenceResult: SharedFlow<Boolean> = _createFenceResult

    private fun defaultMapSetting(): SettingMap {
        return SettingMap(1, false, false, false, false, true)
    }

    fun loadSettingMap() {
        launch {
            delay(500)
            val llStorage = localStorage.getMapSetting()
            // With no stored setting, only the three flags take the defaults. _settingMap keeps
            // its initial default and nothing is written to storage.
            if (llStorage != null) {
                _settingMap.emit(llStorage)
                _showNameMarker.emit(llStorage.showName)
                _showLandmarks.emit(llStorage.showPOI)
                _showFences.emit(llStorage.showGeofence)
            } else {
                val defaultSetting = defaultMapSetting()
                _showNameMarker.emit(defaultSetting.showName)
                _showLandmarks.emit(defaultSetting.showPOI)
                _showFences.emit(defaultSetting.showGeofence)
            }
        }
    }

    /**
     * Hiển thị tên thiết bị trên bản đồ
     * */
    fun toggleShowNameMarker() {
        launch {
            val value = _settingMap.value
            // The setting object is changed in place and saved back, so _settingMap keeps the same
            // instance. Observers learn of the change through _showNameMarker.
            value.showName = !value.showName
            localStorage.setMapSetting(value)
            _showNameMarker.emit(value.showName)
        }
    }

    /**
     * Hiển thị địa danh trên bản đồ
     * */
    fun toggleShowLandmarks() {
        launch {
            val value = _settingMap.value
            value.showPOI = !value.showPOI
            localStorage.setMapSetting(value)
            _showLandmarks.emit(value.showPOI)
        }
    }

    /**
     * Kích hoạt sự kiện hiển thị cho danh sách fence
     * */
    fun toggleShowFences() {
        launch {
            val value = _settingMap.value
            value.showGeofence = !value.showGeofence
            localStorage.setMapSetting(value)
            _showFences.emit(value.showGeofence)
        }
    }

    /**
     * Tải danh sách phương tiện của người dùng
     * @param userId Id của người dùng hiện tại
     * */
    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            commonUseCase.trackingList(userId)
                .onStart {
                    if (isRefresh) {
                        showLoading()
                    }
                }
                .onCompletion {
                    // This runs on both success and failure, even when no loading was shown
                    // because isRefresh was false.
                    hideLoading()
                }
                .catch {
                    handleAPIException(it as? Exception) {
                        // The retry passes no isRefresh, so it loads without the loading
                        // indicator.
                        loadDeviceList(userId)
                    }
                }
                .collect {
                    _devices.emit(it?.result ?: emptyList())
                }
        }
    }

    /**
     * Tải dữ liệu đường mức độ quãng đường khi hiển thị của một phương tiện
     * @param deviceId Id của phương tiện cần tải đường mức độ quãng đường khi hiển thị
     * */
    fun loadTrackingTail(deviceId: String) {
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch {
                    handleAPIException(it as? Exception) {
                        loadTrackingTail(deviceId)
                    }
                }
                .collect {
                    val tails = it?.result ?: emptyList()
                    // Points that MapUtility.getLatLng returns null for are dropped, so the tail
                    // can hold fewer points than the response.
                    val newPoints = tails.mapNotNull { item -> MapUtility.getLatLng(item.lat, item.lng) }
                    _tailPoints.emit(newPoints)
                }
            // This runs after collection ends, on success or after catch has handled the error.
            // This function itself never calls showLoading.
            hideLoading()
        }
    }

    /**
     * Cập nhật dữ liệu đường mức độ quãng đường khi hiển thị của một phương tiện
     * @param device Phương tiện cần tải dữ liệu quãng đường khi hiển thị
     * */
    fun updateTrackingTail(device: Device) {
        val position = MapUtility.getLatLng(device.lat, device.lng)
        // A missing status becomes "", which never matches "RUN", so such devices add no point.
        // Upper-casing lets "run" match too.
        val status = device.status?.uppercase() ?: ""

        if (status == "RUN" && position != null) {
            launch {
                // A copy is emitted rather than the held list, because StateFlow skips a value
                // equal to its current one, and changing the held list would also change what
                // collectors already received.
                val currentPoints = _tailPoints.value.toMutableList()
                currentPoints.add(position)
                _tailPoints.emit(currentPoints)
            }
        }
    }

    /**
     * Xóa dữ liệu đường mức độ quãng đường khi hiển thị
     * */
    fun resetTrackingTail() {
        launch {
            _tailPoints.emit(emptyList())
        }
    }

    /**
     * Tải về danh sách Landmark của người dùng hiện tại
     * @param userId Id của người dùng hiện tại
     * */
    fun loadLandmarkList(userId: String) {
        launch {
            commonUseCase.getLandmarkListAll(userId)
                .catch {
                    handleAPIException(it as? Exception)
                }
                .collect {
                    // This is set on any result, even an empty one. It stays false if the load
                    // fails.
                    landmarkListIsLoaded = true
                    _landmarks.emit(it?.result ?: listOf())
                }
        }
    }

    /**
     * Tải về danh sách Fence của người dùng hiện tại
     * @param userId Id của người dùng hiện tại
     * */
    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId)
                .catch {
                    handleAPIException(it as? Exception)
                }
                .collect {
                    // This is set on any result, even an empty one. It stays false if the load
                    // fails.
                    fenceListIsLoaded = true
                    _fences.emit(it?.result ?: listOf())
                }
        }
    }
}
