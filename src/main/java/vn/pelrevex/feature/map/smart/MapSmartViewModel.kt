/*
 * Backs a map screen: it keeps three display switches (marker names, landmarks, fences), the
 * device, landmark and fence lists, and a trail of device positions, all exposed as read-only
 * flows. The switches come from the map setting in local storage, or from a default when nothing
 * is stored. Each toggle flips one field on that setting object, saves it, then emits the new
 * value. The lists come from commonUseCase flows. The trail is replaced by a tail load and then
 * grows one point at a time through updateTrackingTail while a device reports running.
 */
package vn.pelrevex.feature.map.smart

import com.google.android.gms.maps.model.LatLng
import java.util.Locale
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
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.TrackingTailResponse
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceListResponse
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.utils.SettingMap

class MapSmartViewModel @Inject constructor(
) : CommonViewModel() {
    /// SETTING
    private val _showNameMarker = MutableStateFlow(true)
    /**
     * The toggles save the setting before emitting to these flows, so collectors only see a value
     * that has already been written.
     */
    val showNameMarker: StateFlow<Boolean> get() = _showNameMarker
    private val _showLandmarks = MutableStateFlow(false)
    val showLandmark: StateFlow<Boolean> get() = _showLandmarks
    private val _showFences = MutableStateFlow(false)
    val showFence: StateFlow<Boolean> get() = _showFences

    /// CONTENT
    internal val _landmarks = MutableStateFlow<List<Landmark>>(emptyList())
    val landmarks: StateFlow<List<Landmark>> = _landmarks
    internal val _fences = MutableStateFlow<List<Fence>>(emptyList())
    val fences: StateFlow<List<Fence>> = _fences
    internal val _devices = MutableStateFlow<List<Device>>(emptyList())
    val devices: StateFlow<List<Device>> = _devices
    internal val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> get() = _tailPoints

    /// SMART SETTING
    private val _settingMap = MutableStateFlow(defaultMapSetting())
    /**
     * The toggles change the held object in place rather than emitting a new one, so this flow
     * does not notify anyone. If no stored setting is found, the default built at construction
     * stays here, and the toggles change and save that object.
     */
    private val settingMap: StateFlow<SettingMap> = _settingMap

    // HELPER
    var fenceListIsLoaded: Boolean = false
    /**
     * Neither loaded flag is ever reset to false here, and both stay false after a failed load.
     */
    var landmarkListIsLoaded: Boolean = false

    fun loadSettingMap() {
        launch {
            // Reading starts half a second after the call. Until then the flows keep their initial
            // values: names shown, landmarks and fences hidden.
            delay(500)
            localStorage.getMapSetting()?.let {
                _settingMap.emit(it)
                _showNameMarker.emit(it.showName)
                _showLandmarks.emit(it.showPOI)
                _showFences.emit(it.showGeofence)
            } ?: run {
                val map = defaultMapSetting()
                _showNameMarker.emit(map.showName)
                _showLandmarks.emit(map.showPOI)
                _showFences.emit(map.showGeofence)
            }
        }
    }

    private fun defaultMapSetting(): SettingMap {
        return SettingMap(1, false, false, false, false, true)
    }

    fun toggleShowNameMarker() {
        launch {
            val value = _settingMap.value
            // Example: showName true becomes false, the whole setting is saved, then false is
            // emitted.
            value.showName = !value.showName
            localStorage.setMapSetting(value)
            _showNameMarker.emit(value.showName)
        }
    }

    fun toggleShowLandmarks() {
        launch {
            val value = _settingMap.value
            value.showPOI = !value.showPOI
            localStorage.setMapSetting(value)
            _showLandmarks.emit(value.showPOI)
        }
    }

    fun toggleShowFences() {
        launch {
            val value = _settingMap.value
            value.showGeofence = !value.showGeofence
            localStorage.setMapSetting(value)
            _showFences.emit(value.showGeofence)
        }
    }

    fun loadDeviceList(userId: String, isRefresh: Boolean = false) {
        launch {
            // Loading is shown only on a refresh, but hideLoading runs on every completion. The
            // retry calls loadDeviceList without isRefresh, so a retry never shows loading. A null
            // response clears the device list.
            commonUseCase.trackingList(userId)
                .onStart {
                    if (isRefresh) showLoading()
                }
                .onCompletion { hideLoading() }
                .catch { e ->
                    handleAPIException(e as? Exception) { loadDeviceList(userId) }
                }
                .collect { response ->
                    _devices.emit(response?.result ?: emptyList())
                }
        }
    }

    fun loadTrackingTail(deviceId: String) {
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch { ex -> trackingTailError(deviceId, ex) }
                .collect { list -> trackingTailCollector(list) }
                .apply { hideLoading() }
        }
    }

    protected val _createFenceResult = MutableSharedFlow<Boolean>()
    val createFenceResult: SharedFlow<Boolean> get() = _createFenceResult

    fun updateTrackingTail(device: Device) {
        val location = MapUtility.getLatLng(device.lat, device.lng)
        // Status is compared without regard to case, and a null status becomes empty, so no point
        // is added. Example: status "run" with tail [A, B] and location C emits [A, B, C]; "STOP"
        // leaves the tail unchanged.
        val status = device.status?.uppercase(Locale.ROOT) ?: ""
        if (status == "RUN" && location != null) {
            launch {
                // A copy is built so that the list the flow already holds is not mutated.
                val list = ArrayList(_tailPoints.value)
                list.add(location)
                _tailPoints.emit(list)
            }
        }
    }

    fun resetTrackingTail() {
        launch {
            _tailPoints.emit(emptyList())
        }
    }

    fun loadLandmarkList(userId: String) {
        launch {
            // These errors pass no retry callback, and no loading indicator is shown or hidden.
            commonUseCase.getLandmarkListAll(userId)
                .catch { loadLandmarkListError(it) }
                .collect { loadLandmarkListCollector(it) }
        }
    }

    fun loadFenceList(userId: String) {
        launch {
            commonUseCase.getFenceListAll(userId)
                .catch { loadFenceListError(it) }
                .collect { loadFenceListCollector(it) }
        }
    }

    // The steps of the three loads above. A failed tail load is retried through handleAPIException's callback;
    // points without usable coordinates are dropped. The loaded flags are set on any result, even an empty one.
    private suspend fun trackingTailError(deviceId: String, ex: Throwable) {
        handleAPIException(ex as? Exception) { loadTrackingTail(deviceId) }
    }

    private suspend fun trackingTailCollector(response: TrackingTailResponse) {
        _tailPoints.emit((response.result ?: emptyList()).mapNotNull { MapUtility.getLatLng(it.lat, it.lng) })
    }

    private suspend fun loadLandmarkListError(e: Throwable) {
        handleAPIException(e as? Exception)
    }

    private suspend fun loadLandmarkListCollector(response: LandmarkListResponse) {
        landmarkListIsLoaded = true
        _landmarks.emit(response.result ?: listOf())
    }

    private suspend fun loadFenceListError(e: Throwable) {
        handleAPIException(e as? Exception)
    }

    private suspend fun loadFenceListCollector(response: FenceListResponse) {
        fenceListIsLoaded = true
        _fences.emit(response.result ?: listOf())
    }
}
