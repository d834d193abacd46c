/*
 * Holds the map screen's state in flows and fills it from commonUseCase and cameraUseCase, with
 * each request started in its own coroutine through launch. Selecting a device publishes
 * vehicleSelected first. An address lookup and a camera-action merge then update it later, and
 * each checks the current selection before writing, so results for a device no longer shown are
 * dropped. The three display toggles flip a field on the SettingMap held in _settingMap, save it
 * to localStorage and emit the matching boolean flow. The tracking tail is either replaced by
 * loadTrackingTail or grown one point at a time by updateTrackingTail, and both pass it through
 * filterTailPoints.
 */
package vn.pelrevex.feature.map.common

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import java.net.SocketTimeoutException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.geocode.GeocodeType
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.utils.SettingMap
import vn.pelrevex.feature.map.MapVehicleSelected
import vn.pelrevex.feature.map.R

/**
 * Common ViewModel for map features.
 * Contains state and API methods for map operations.
 */
class MapCommonViewModel @Inject constructor() : CommonViewModel() {
    // Server timestamp (UTC)
    var serverTsUtc: Long? = 0L

    // Flags to track loading state
    var fenceListIsLoaded = false
    /**
     * Both flags become true only after a list has been emitted by loadLandmarkList or
     * loadFenceList. A failed request leaves them false, and nothing in this class resets them.
     */
    var landmarkListIsLoaded = false

    // Map setting
    private val _showNameMarker = MutableStateFlow(true)
    /**
     * These three flows mirror fields of the SettingMap and are written only by loadSettingMap and
     * the toggle methods.
     */
    val showNameMarker: StateFlow<Boolean> = _showNameMarker
    private val _showLandmarks = MutableStateFlow(false)
    val showLandmark: StateFlow<Boolean> = _showLandmarks
    private val _showFences = MutableStateFlow(false)
    val showFence: StateFlow<Boolean> = _showFences
    /**
     * Replaced as a whole on each successful load, and a null result becomes an empty list.
     */
    internal val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    val landmarks: StateFlow<List<Landmark>> = _landmarks
    internal val _fences = MutableStateFlow<List<Fence>>(emptyList())
    val fences: StateFlow<List<Fence>> = _fences

    // Device list
    internal val _devices = MutableSharedFlow<List<Device>>()
    /**
     * Created with no replay, so a collector that subscribes after fetchDeviceList emits does not
     * receive that list.
     */
    val devices: SharedFlow<List<Device>> = _devices

    // Tracking tail
    internal val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints
    /**
     * The toggles change this object's fields in place without assigning a new value, so the
     * StateFlow does not notify on those changes. The per-field flows carry each change instead.
     */
    private val _settingMap = MutableStateFlow(defaultMapSetting())
    private val settingMap: StateFlow<SettingMap> = _settingMap

    // Camera list
    private val _cameras = MutableStateFlow<List<Camera>>(emptyList())
    val cameras: StateFlow<List<Camera>> = _cameras

    // Map's device selected
    internal val _vehicleSelected = MutableStateFlow(MapVehicleSelected())
    val vehicleSelected: StateFlow<MapVehicleSelected> = _vehicleSelected

    /**
     * A null device clears the selection to an empty MapVehicleSelected. Otherwise the address
     * lookup and the camera load each run in their own coroutine.
     */
    fun onSelectDevice(device: Device?) {
        launch {
            if (device == null) {
                _vehicleSelected.emit(MapVehicleSelected())
                return@launch
            }

            val newDeviceSelected = device

            // Get address
            val deviceLatLng = MapUtility.getLatLng(newDeviceSelected)
            deviceLatLng?.run {
                getAddressForDeviceSelected(this)
            }
            // Get device actions
            val actions = getDefaultActions(newDeviceSelected, true)
            // The selection is copied from the current value, so fields such as the previous
            // address stay in place until the new lookup emits.
            val deviceSelected = vehicleSelected.value.copy(
                device = newDeviceSelected,
                actions = actions
            )

            _vehicleSelected.emit(deviceSelected)

            // Load camera list
            if (newDeviceSelected.hasCameras()) {
                loadCameraList(newDeviceSelected.id)
            }
        }
    }

    /**
     * Used for position updates of the same selection: only the device is replaced, and its
     * actions and address are kept until the new lookup result arrives.
     */
    fun onUpdateDeviceSelected(device: Device) {
        val latLng = MapUtility.getLatLng(device)
        latLng?.run {
            getAddressForDeviceSelected(this)
        }
        launch {
            _vehicleSelected.emit(vehicleSelected.value.copy(device = device))
        }
    }

    /**
     * Coordinates are sent as their Double string form, for example 10.5 becomes "10.5".
     */
    internal fun getAddressForDeviceSelected(latLng: LatLng) {
        val lat = latLng.latitude.toString()
        val lng = latLng.longitude.toString()

        launch {
            commonUseCase.getAddress(lat, lng, GeocodeType.GOOGLE.type).withCommonRetry()
                .catch {
                    // Handle error
                    handleAPIException(it as? HttpException) { }
                }
                .collect {
                    // The result is dropped when the selection was cleared or moved to another
                    // device or position while the lookup ran.
                    val current = _vehicleSelected.value.device ?: return@collect
                    if (MapUtility.getLatLng(current) != latLng) return@collect
                    // The copy is taken from the value current when the result arrives, so device
                    // or action changes made during the lookup are kept. A response with no
                    // address shows "-".
                    _vehicleSelected.emit(
                        vehicleSelected.value.copy(address = it.result?.address ?: "-")
                    )
                }
        }
    }

    /**
     * After 500 ms, a stored setting replaces _settingMap and drives the three flows. When nothing
     * is stored, the flows get default values and _settingMap keeps its initial default instance.
     */
    fun loadSettingMap() {
        launch {
            // Wait briefly before applying the map setting
            delay(500)
            val mMapSetting = localStorage.getMapSetting()
            if (mMapSetting != null) {
                _settingMap.emit(mMapSetting)
                _showNameMarker.emit(mMapSetting.showName)
                _showLandmarks.emit(mMapSetting.showPOI)
                _showFences.emit(mMapSetting.showGeofence)
            } else {
                val defaultMapSetting = defaultMapSetting()
                _showNameMarker.emit(defaultMapSetting.showName)
                _showLandmarks.emit(defaultMapSetting.showPOI)
                _showFences.emit(defaultMapSetting.showGeofence)
            }
        }
    }

    /**
     * Returns a new instance on each call, so changing one default never affects another.
     */
    private fun defaultMapSetting(): SettingMap {
        return SettingMap(
            GoogleMap.MAP_TYPE_NORMAL,
            false,
            false,
            false,
            false,
            true
        )
    }

    /**
     * Flip, save, then emit: for example showName true becomes false, the whole SettingMap is
     * written to localStorage, and showNameMarker emits false.
     */
    fun toggleShowNameMarker() {
        launch {
            _settingMap.value.apply {
                showName = !showName
                localStorage.setMapSetting(this)
                _showNameMarker.emit(showName)
            }
        }
    }

    /**
     * Uses the same flip, save and emit order as toggleShowNameMarker, applied to showPOI and
     * showLandmark.
     */
    fun toggleShowLandmarks() {
        launch {
            _settingMap.value.apply {
                showPOI = !showPOI
                localStorage.setMapSetting(this)
                _showLandmarks.emit(showPOI)
            }
        }
    }

    /**
     * Uses the same order again, applied to showGeofence and showFence.
     */
    fun toggleShowFences() {
        launch {
            _settingMap.value.apply {
                showGeofence = !showGeofence
                localStorage.setMapSetting(this)
                _showFences.emit(showGeofence)
            }
        }
    }

    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            fetchDeviceList(isRefresh, userId)
        }
    }

    // Loads the user's devices and emits them, keeping the server time when the response has one. A
    // refresh waits 300 ms first and shows loading; the retry after a failure loads without it.
    private suspend fun fetchDeviceList(isRefresh: Boolean, userId: String) {
        if (isRefresh) delay(300)
        commonUseCase.trackingList(userId)
            .onStart { if (isRefresh) showLoading() }
            .onCompletion { hideLoading() }
            .withCommonRetry()
            .catch { handleAPIException(it as? Exception) { loadDeviceList(userId) } }
            .collect { response ->
                response.timestamp?.let { serverTsUtc = it }
                // A timestamp of null keeps the previous serverTsUtc. A null result emits an empty
                // list, which clears the devices for collectors.
                _devices.emit(response.result ?: emptyList())
            }
    }

    // This screen has no retry control: the message is shown through error, and the next selection of
    // the device (which calls loadTrackingTail again) is the retry.
    private suspend fun showRetry(onRetry: () -> Unit, message: String) = _error.emit(message)

    /**
     * Replaces the whole tail rather than appending to it. A timeout gets its own message, and
     * other errors use localizedMessage or a generic string.
     */
    fun loadTrackingTail(deviceId: String, timeTo: String) {
        launch {
            commonUseCase.trackingTail(deviceId, timeTo)
                .catch {
                    val message = if (it is SocketTimeoutException) {
                        AppState.getInstance().appContext.getString(R.string.map_tracking_tail_timeout)
                    } else {
                        it.localizedMessage ?: AppState.getInstance().appContext.getString(R.string.common_unknown_error)
                    }
                    showRetry(
                        onRetry = { loadTrackingTail(deviceId, timeTo) },
                        message = message
                    )
                }
                .collect { response ->
                    val points = (response.result ?: emptyList()).mapNotNull { MapUtility.getLatLng(it.lat, it.lng) }
                    // Entries whose coordinates give no LatLng are dropped first. For example,
                    // five entries with one unusable position give four points to
                    // filterTailPoints.
                    _tailPoints.emit(filterTailPoints(points))
                }

            // The catch handles the error instead of rethrowing it, so this line runs after both
            // success and failure.
            hideLoading()
        }
    }

    /**
     * After a reset, the next updateTrackingTail starts the tail again from its single new point.
     */
    fun resetTrackingTail() {
        launch {
            _tailPoints.emit(emptyList())
        }
    }

    /**
     * Errors go to handleAPIException with an empty retry action, so a failed load is not repeated
     * from here.
     */
    fun loadLandmarkList(userId: String) {
        launch {
            commonUseCase.getLandmarkListAll(userId)
                .catch {
                    handleAPIException(it as? Exception) { }
                }
                .collect { landmarks ->
                    _landmarks.emit(landmarks.result ?: emptyList())
                    landmarkListIsLoaded = true
                }
        }
    }

    /**
     * Follows the same load, catch and flag pattern as loadLandmarkList, applied to fences.
     */
    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId)
                .catch {
                    handleAPIException(it as? Exception) { }
                }
                .collect { fences ->
                    _fences.emit(fences.result ?: emptyList())
                    fenceListIsLoaded = true
                }
        }
    }

    /**
     * Returns without changes when the device's lat or lng cannot form a LatLng.
     */
    fun updateTrackingTail(device: Device) {
        val latLng = MapUtility.getLatLng(device.lat, device.lng) ?: return
        LogHelper.logDebug(javaClass, "updateTrackingTail $latLng")

        launch {
            // Add tail point
            delay(TimerType.MAP.interval)
            val tmpList = _tailPoints.value.toMutableList()
            val lastLatLng = tmpList.lastOrNull()
            // Points are compared by their string form, and an empty tail gives "null", so the
            // first point is always added. A repeated position is not appended, but the list is
            // still filtered and emitted again.
            if (latLng.toString() != lastLatLng.toString()) {
                tmpList.add(latLng)
            }
            val newTailList = filterTailPoints(tmpList)

            _tailPoints.emit(newTailList)
        }
    }

    /**
     * The device id is sent as a string. Camera results become actions only through
     * getCameraActions, and those actions are merged only while the same device is still selected.
     */
    internal fun loadCameraList(deviceId: Int) {
        launch {
            cameraUseCase.getCamaraList(deviceId.toString(), -1, 10).withCommonRetry()
                .catch {
                    handleAPIException(it as? Exception) { }
                }
                .collect { data ->
                    val list = data?.result ?: emptyList()
                    val newActions = getCameraActions(list)
                    addCameraActions(deviceId, newActions)
                }
        }
    }

    /**
     * Adds the given list of [DeviceActionType]s to the selected device's actions,
     * if the selected device has the given ID.
     * The device actions are sorted by their sort order.
     *
     * @param deviceId The ID of the device to add the actions to.
     * @param newActions The list of actions to add to the device.
     */
    internal fun addCameraActions(
        deviceId: Int,
        newActions: List<DeviceActionType>
    ) {
        // Nothing happens when no device is selected.
        vehicleSelected.value.device?.let { device ->
            if (device.id != deviceId) return@let

            // Actions are merged without duplicates, using equality. For example, existing [A, B]
            // merged with [B, C] gives [A, B, C] before sorting.
            val deviceActions = vehicleSelected.value.actions.toMutableList()
            newActions.forEach { action ->
                if (!deviceActions.contains(action)) {
                    deviceActions.add(action)
                }
            }
            // Sort the device actions by their sort order
            deviceActions.sortedBy { it.getSortOrder() }.also { sortedActions ->
                launch {
                    _vehicleSelected.emit(vehicleSelected.value.copy(actions = sortedActions))
                }
            }
        }
    }
}
