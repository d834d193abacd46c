/*
 * Drives the advanced map screen: it loads a user's devices, landmarks and fences through
 * commonUseCase into flows the UI observes, keeps the map display toggles in sync with
 * localStorage, and tracks the selected device with its address and action list. Selecting a
 * device starts an address lookup and, when the device has cameras, a camera request. Each result
 * is merged into _vehicleSelected only if that device is still selected when it arrives; the
 * address also needs the same position. The toggles flip fields of the SettingMap in _settingMap,
 * so loadSettingMap should run first for them to start from stored values.
 */
package vn.pelrevex.feature.map.advanced

import com.google.android.gms.maps.model.LatLng
import retrofit2.HttpException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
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

/**
 *  Map advanced view model
 *
 *  @constructor Create [MapAdvancedViewModel]
 */
class MapAdvancedViewModel
    @Inject
    constructor() : CommonViewModel() {
        var fenceListIsLoaded = false
        var landmarkListIsLoaded = false

        private val _showNameMarker = MutableStateFlow(true)
        val showNameMarker: StateFlow<Boolean>
            get() = _showNameMarker

        private val _showLandmarks = MutableStateFlow(false)
        val showLandmark: StateFlow<Boolean>
            get() = _showLandmarks

        private val _showFences = MutableStateFlow(false)
        val showFence: StateFlow<Boolean>
            get() = _showFences

        private val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
        val landmarks: StateFlow<List<Landmark>>
            get() = _landmarks

        private val _fences = MutableStateFlow<List<Fence>>(emptyList())
        val fences: StateFlow<List<Fence>>
            get() = _fences

        // Has no replay, so a device list emitted while nothing collects is lost; the UI must be
        // collecting before loadDeviceList finishes.
        private val _devices = MutableSharedFlow<List<Device>>()
        val devices: SharedFlow<List<Device>>
            get() = _devices

        // Not exposed; the three boolean flows mirror its showName, showPOI and showGeofence
        // fields.
        private val _settingMap = MutableStateFlow(defaultMapSetting())

        private val _cameras = MutableStateFlow<List<Camera>>(emptyList())
        val cameras: StateFlow<List<Camera>>
            get() = _cameras

        private val _vehicleSelected = MutableStateFlow(MapVehicleSelected())
        val vehicleSelected: StateFlow<MapVehicleSelected>
            get() = _vehicleSelected

        // Overwritten only when a tracking response carries a non-null timestamp; otherwise it
        // keeps its last value.
        private var serverTsUtc: Long? = 0L

        // region listing landmark and fence create by userId
        /**
         * Load device list
         *
         * @param userId
         * @see [vn.pelrevex.common.usecase.CommonUseCase.trackingList]
         */
        fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
            launch {
                if (isRefresh) {
                    // Only a refresh waits 300 ms and shows the loading indicator; hideLoading
                    // runs on completion in both cases.
                    delay(300)
                }
                (
                    commonUseCase
                        .trackingList(userId)
                        .onStart { if (isRefresh) showLoading() }
                        .onCompletion { hideLoading() }
                ).withCommonRetry().catch {
                        // The retry passed to the handler calls loadDeviceList without isRefresh,
                        // so a retried load skips the delay and the indicator. A Throwable that is
                        // not an Exception reaches the handler as null.
                        e ->
                    handleAPIException(e as? Exception) { loadDeviceList(userId) }
                }.collect {
                    it?.timestamp?.let { serverTsUtc = it }
                    // A null response or result emits an empty list, which clears the device list
                    // downstream.
                    val data = it?.result ?: emptyList()
                    _devices.emit(data)
                }
            }
        }

        /**
         * Load landmark list
         *
         * @param userId
         */

        fun loadLandmarkList(userId: String) {
            launch {
                commonUseCase
                    .getLandmarkListAll(userId)
                    .catch { e ->
                        handleAPIException(e as? Exception) {}
                    }.collect {
                        // On failure nothing is emitted, so the previous landmarks stay; the retry
                        // lambda is empty.
                        _landmarks.emit(it?.result ?: emptyList())
                    }
            }
        }

        /**
         * Load fence list
         *
         * @param userId
         */
        fun loadFenceList(userId: String) {
            launch {
                commonUseCase
                    .getFenceListAll(userId)
                    .catch { e ->
                        handleAPIException(e as? Exception) {}
                    }.collect {
                        // As with landmarks, a failed fetch keeps the previous fences.
                        _fences.emit(it?.result ?: emptyList())
                    }
            }
        }

        /**
         * Load camera list
         *
         * @param deviceId
         */
        private fun loadCameraList(deviceId: Int) {
            launch {
                // The device id is sent as a string. Each emission is turned into camera actions
                // and merged into the selection.
                cameraUseCase.getCamaraList(deviceId.toString(), -1, 10).withCommonRetry()
                    .catch { e ->
                        handleAPIException(e as? Exception) {}
                    }.collect {
                        val cameras = it?.result ?: emptyList()
                        val actions = getCameraActions(cameras)
                        addCameraActions(deviceId, actions)
                    }
            }
        }

        // Merges camera actions into the selection. It is dropped if the selection was cleared or
        // moved to another device, items already present are skipped, and the result is sorted by
        // getSortOrder. Example: current [A, B] with new [B, C] gives [A, B, C] in sort order.
        private fun addCameraActions(
            deviceId: Int,
            newActions: List<DeviceActionType>,
        ) {
            val deviceSelected = _vehicleSelected.value.device ?: return
            if (deviceSelected.id != deviceId) return
            val currentActions = _vehicleSelected.value.actions.toMutableList()
            for (item in newActions) {
                if (!currentActions.contains(item)) {
                    currentActions.add(item)
                }
            }
            val sortedActions = currentActions.sortedBy { it.getSortOrder() }
            launch {
                // Copies the selection read at emit time, so an address set meanwhile is kept.
                _vehicleSelected.emit(vehicleSelected.value.copy(actions = sortedActions))
            }
        }

        // Coordinates are sent as strings with the Google geocode type. The check below compares
        // against this same latLng.
        private fun getAddressForDeviceSelected(latLng: LatLng) {
            val lat = latLng.latitude.toString()
            val lng = latLng.longitude.toString()

            launch {
                (
                    commonUseCase.getAddress(
                        lat = lat,
                        lng = lng,
                        type = GeocodeType.GOOGLE.type,
                    )
                ).withCommonRetry().catch {
                        // Only an HttpException reaches the handler as itself; any other error is
                        // passed as null.
                        e ->
                    handleAPIException(e as? HttpException) {
                    }
                }.collect {
                    // The result is dropped when the selection was cleared or moved to another
                    // device or position while the lookup ran.
                    val current = _vehicleSelected.value.device ?: return@collect
                    if (MapUtility.getLatLng(current) != latLng) return@collect
                    val address =
                        it.result?.address ?: "-"
                    _vehicleSelected.emit(vehicleSelected.value.copy(address = address))
                }
            }
        }

        // endregion Listing device, landmark and fence

        private fun defaultMapSetting(): SettingMap = SettingMap(1, false, false, false, false, true)

        // load setting map
        fun loadSettingMap() {
            launch {
                // Waits 500 ms before reading the stored setting.
                delay(500L)
                val setting = localStorage.getMapSetting()
                if (setting != null) {
                    _settingMap.emit(setting)
                    _showNameMarker.emit(setting.showName)
                    _showLandmarks.emit(setting.showPOI)
                    _showFences.emit(setting.showGeofence)
                } else {
                    val defaultSetting = defaultMapSetting()
                    _showNameMarker.emit(defaultSetting.showName)
                    _showLandmarks.emit(defaultSetting.showPOI)
                    _showFences.emit(defaultSetting.showGeofence)
                }
            }
        }

        // region Toggle config item in setting
        fun toggleShowNameMarker() {
            launch {
                // The setting is changed in place. The StateFlow holds the same object, so
                // _settingMap does not re-emit; the matching flow is emitted explicitly after
                // saving.
                val setting = _settingMap.value
                setting.showName = !setting.showName
                localStorage.setMapSetting(setting)
                _showNameMarker.emit(setting.showName)
            }
        }

        fun toggleShowLandmarks() {
            launch {
                val setting = _settingMap.value
                setting.showPOI = !setting.showPOI
                localStorage.setMapSetting(setting)
                _showLandmarks.emit(setting.showPOI)
            }
        }

        fun toggleShowFences() {
            launch {
                val setting = _settingMap.value
                setting.showGeofence = !setting.showGeofence
                localStorage.setMapSetting(setting)
                _showFences.emit(setting.showGeofence)
            }
        }
        // endregion Toggle config item in setting

        fun onSelectDevice(device: Device?) {
            launch {
                if (device == null) {
                    // A null device resets the selection to an empty MapVehicleSelected, dropping
                    // its address and actions.
                    _vehicleSelected.emit(MapVehicleSelected())
                    return@launch
                }
                // The lookup starts before the new device is emitted. Its result is checked
                // against the selection when it arrives, so a fast response for the previous
                // device is discarded.
                MapUtility.getLatLng(device)?.let {
                    getAddressForDeviceSelected(it)
                }
                val actions =
                    getDefaultActions(
                        device,
                        true,
                    )
                // Actions are replaced with the defaults, dropping camera actions of the previous
                // device. The previous address stays until the lookup returns.
                _vehicleSelected.emit(vehicleSelected.value.copy(device = device, actions = actions))
                // Loaded after the emit so addCameraActions sees this device's id as selected.
                if (device.hasCameras()) {
                    loadCameraList(device.id)
                }
            }
        }

        // Replaces only the device, keeping actions and address. A new lookup runs whenever a
        // position is known, even if it has not moved. The device is not checked against the
        // current selection.
        fun onUpdateDeviceSelected(device: Device) {
            MapUtility.getLatLng(device)?.let {
                getAddressForDeviceSelected(it)
            }
            launch {
                _vehicleSelected.emit(vehicleSelected.value.copy(device = device))
            }
        }
    }
