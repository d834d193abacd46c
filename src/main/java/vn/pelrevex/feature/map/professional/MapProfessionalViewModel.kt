/*
 * Backs a map screen with observable state: the on/off flags for marker names, landmarks and
 * fences, the selected vehicle with its address and actions, and the device, landmark, fence and
 * camera lists. Each public method launches a coroutine that reads local storage or collects a
 * use-case flow, retries through withCommonRetry, passes failures to handleAPIException and emits
 * into a private mutable flow exposed read-only. Selecting a device starts an address lookup and,
 * for devices with cameras, a camera load whose actions are merged into the selection. Late lookup
 * results are checked against the current selection before they are applied. The toggles start
 * from the value held in _settingMap, so loadSettingMap should run first for them to build on the
 * stored setting.
 */
package vn.pelrevex.feature.map.professional

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.geocode.GeocodeType
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.MapVehicleSelected

class MapProfessionalViewModel @Inject constructor(
) : CommonViewModel() {


    private val _showNameMarker = MutableStateFlow(true)
    val showNameMarker: StateFlow<Boolean> = _showNameMarker

    private val _showLandmarks = MutableStateFlow(false) // If true => show landmarks
    val showLandmark: StateFlow<Boolean> = _showLandmarks

    private val _showFences = MutableStateFlow(false) // If true => show fences
    val showFence: StateFlow<Boolean> = _showFences


    private val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    val landmarks: StateFlow<List<Landmark>> = _landmarks
    /**
     * Set to true only after a response arrives, so it stays false when the request fails and the
     * error is caught.
     */
    var landmarkListIsLoaded = false


    private val _fences = MutableStateFlow<List<Fence>>(emptyList())
    val fences: StateFlow<List<Fence>> = _fences
    var fenceListIsLoaded = false


    /**
     * A SharedFlow with no replay, so a list emitted while nothing is collecting is not delivered;
     * only active collectors see each refresh.
     */
    private val _devices = MutableSharedFlow<List<Device>>()
    val devices: SharedFlow<List<Device>> = _devices


    private val _vehicleSelected = MutableStateFlow(MapVehicleSelected())
    val vehicleSelected: StateFlow<MapVehicleSelected> = _vehicleSelected


    private val _cameras = MutableStateFlow<List<Camera>>(emptyList())
    val cameras: StateFlow<List<Camera>> = _cameras


    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints

    /**
     * Starts from the default built below, and loadSettingMap replaces it only when a stored
     * setting exists.
     */
    private val _settingMap: MutableStateFlow<SettingMap> = MutableStateFlow(defaultMapSetting())
    private val settingMap: StateFlow<SettingMap> = _settingMap

    fun loadSettingMap() {
        launch {
            // Waits 500 ms before reading storage.
            delay(500)
            val map = localStorage.getMapSetting()
            if (map != null) {
                _settingMap.emit(map)
                _showNameMarker.emit(map.showName)
                _showLandmarks.emit(map.showPOI)
                _showFences.emit(map.showGeofence)
            } else {
                val map = defaultMapSetting()
                _showNameMarker.emit(map.showName)
                _showLandmarks.emit(map.showPOI)
                _showFences.emit(map.showGeofence)
            }
        }
    }

    private fun defaultMapSetting(): SettingMap {
        return SettingMap(
            1,
            false,
            false,
            false,
            false,
            true,
        )
    }

    fun toggleShowNameMarker() {
        launch {
            // apply flips the field on the object already held by _settingMap and returns that
            // object, so newMap is the same instance and no new value is emitted on _settingMap.
            val newMap = _settingMap.value.apply {
                showName = !showName
            }
            localStorage.setMapSetting(newMap)
            _showNameMarker.emit(newMap.showName)
        }
    }

    fun toggleShowLandmarks() {
        launch {
            val newMap = _settingMap.value.apply {
                showPOI = !showPOI
            }
            localStorage.setMapSetting(newMap)
            _showLandmarks.emit(newMap.showPOI)
        }
    }

    fun toggleShowFences() {
        launch {
            val newMap = _settingMap.value.apply {
                showGeofence = !showGeofence
            }
            localStorage.setMapSetting(newMap)
            _showFences.emit(newMap.showGeofence)
        }
    }


    /**
     * The address lookup starts before the selection update is emitted; its result is applied only
     * if the selected device's position matches the looked-up point when the response arrives.
     */
    fun onUpdateDeviceSelected(device: Device) {
        val latLng = MapUtility.getLatLng(device)
        latLng?.also {
            getAddressForDeviceSelected(it)
        }
        launch {
            _vehicleSelected.emit(vehicleSelected.value.copy(device = device))
        }
    }

    fun onSelectDevice(device: Device?) {
        launch {
            // Null clears the selection to an empty MapVehicleSelected and skips both the address
            // lookup and the camera load.
            if (device == null) {
                _vehicleSelected.emit(MapVehicleSelected())
                return@launch
            } else {
                val latLng = MapUtility.getLatLng(device)
                latLng?.also {
                    getAddressForDeviceSelected(it)
                }

                // Get default actions for the device
                val actions = getDefaultActions(device, true)
                _vehicleSelected.emit(
                    vehicleSelected.value.copy(
                        device = device,
                        actions = actions
                    )
                )

                // Camera actions arrive later through loadCameraList and are merged into the
                // actions set just above.
                if (device.hasCameras()) {
                    loadCameraList(device.id)
                }
            }
        }
    }


    private fun getAddressForDeviceSelected(latLng: LatLng) {
        // Coordinates are sent as strings.
        val lat = latLng.latitude.toString()
        val lng = latLng.longitude.toString()

        launch {
            commonUseCase.getAddress(lat, lng, GeocodeType.GOOGLE.type)
                .withCommonRetry()
                .catch {
                    // Errors that are not HttpException reach the handler as null.
                    handleAPIException(it as? HttpException) {
                    }
                }
                .collect { response ->
                    // The result is dropped when the selection was cleared or moved to another
                    // device or position while the lookup ran.
                    val current = _vehicleSelected.value.device ?: return@collect
                    if (MapUtility.getLatLng(current) != latLng) return@collect
                    // A null result and a null address both give "-".
                    response.result?.also {
                        val currentAddress = it.address ?: "-"
                        _vehicleSelected.emit(vehicleSelected.value.copy(address = currentAddress))
                    } ?: run {
                        _vehicleSelected.emit(vehicleSelected.value.copy(address = "-"))
                    }
                }
        }
    }

    private fun loadCameraList(id: Int) {
        launch {
            cameraUseCase.getCamaraList(id.toString(), -1, 10)
                .withCommonRetry()
                .catch {
                    // The camera load and its errors are fire-and-forget; on failure the selection
                    // keeps only its default actions.
                    handleAPIException(it as? Exception) {
                    }
                }
                .collect { response ->
                    val cameras = response?.result ?: emptyList()

                    // Get camera action list
                    val newAct = getCameraActions(cameras)
                    addCameraActions(id, newAct)
                }
        }
    }

    private fun addCameraActions(deviceId: Int, newActions: List<DeviceActionType>) {
        val device = vehicleSelected.value.device ?: return
        // Drops actions from a camera load started for a device that is no longer selected.
        if (device.id != deviceId) return
        val curList = vehicleSelected.value.actions.toMutableList()

        // Add actions not yet in the list; order is restored by sorting below.
        newActions.forEach { newAct ->
            if (newAct !in curList) {
                curList.add(newAct)
            }
        }

        // Sorting by getSortOrder puts camera actions in their place among the existing actions
        // instead of at the end.
        val result = curList.sortedBy { it.getSortOrder() }

        launch {
            _vehicleSelected.emit(
                vehicleSelected.value.copy(actions = result)
            )
        }

    }


    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            // A refresh waits 300 ms before requesting.
            if (isRefresh) delay(300)
            commonUseCase.trackingList(userId)
                .onCompletion {
                    // onCompletion runs when the upstream ends, normally or with an error, so the
                    // loading indicator is hidden in both cases.
                    hideLoading()
                }
                .withCommonRetry()
                .catch {
                    handleAPIException(it as? Exception) {
                    }
                }.collect { response ->
                    val devices = response?.result ?: emptyList()
                    // An empty or null response still emits an empty list, so collectors clear
                    // their markers.
                    _devices.emit(devices)
                }
        }

    }


    fun loadLandmarkList(userId: String) {
        launch {

            commonUseCase.getLandmarkListAll(userId)
                .withCommonRetry()
                .catch {
                    // After a failure the landmark list keeps its previous value.
                    handleAPIException(it as? Exception)
                }
                .collect { response ->
                    landmarkListIsLoaded = true
                    val list = response?.result ?: emptyList()
                    _landmarks.emit(list)
                }
        }
    }


    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId)
                .withCommonRetry()
                .catch {
                    // After a failure the fence list keeps its previous value, and
                    // fenceListIsLoaded is left unchanged.
                    handleAPIException(it as? Exception)
                }
                .collect { response ->
                    fenceListIsLoaded = true
                    val newFences = response?.result ?: emptyList()
                    _fences.emit(newFences)
                }
        }
    }

}
