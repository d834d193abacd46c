/*
 * Holds the tracking screen state for one device: its latest position, a tail of map points,
 * today's distance, recent photos, cameras and the action buttons. Each fetch launches a coroutine
 * that collects a use-case flow, maps the response and emits it into a private flow that is
 * exposed read-only. The tail is shared by fetchTrackingTail and updateTrackingTail through
 * tailApiTimeTS: the full fetch sets a baseline in seconds, and later device updates append a
 * point only when their API time is newer. Most failures go to handleAPIException with a lambda
 * that repeats the same fetch.
 */
package vn.pelrevex.feature.device.tracking.professional

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.CameraConfigHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.TodayDistance

class DeviceTrackingProfessionalViewModel @Inject constructor() : CommonViewModel() {

    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints
    /**
     * Seconds since epoch of the newest tail data; null until fetchTrackingTail runs, and read as
     * 0 by updateTrackingTail.
     */
    private var tailApiTimeTS: Long? = null

    private val _todayDistance = MutableStateFlow<TodayDistance?>(null)
    val todayDistance: StateFlow<TodayDistance?> = _todayDistance

    private val _lastPhotos = MutableStateFlow<List<TrackingPhoto>>(emptyList())
    val lastPhotos: StateFlow<List<TrackingPhoto>> = _lastPhotos

    /**
     * Uses the default replay of zero, so a collector that subscribes after an emission misses
     * that camera list.
     */
    private val _cameras = MutableSharedFlow<List<Camera>>()
    val cameras: SharedFlow<List<Camera>> = _cameras

    private val _actions = MutableStateFlow<List<DeviceActionType>>(emptyList())
    val actions: StateFlow<List<DeviceActionType>> = _actions

    fun addActions(newActions: List<DeviceActionType>) {
        launch {
            // Merges without duplicates and then sorts, so existing [A] plus new [A, B] gives [A,
            // B] ordered by getSortOrder.
            val list = _actions.value.toMutableList()
            newActions.forEach { action ->
                if (!list.contains(action)) list.add(action)
            }
            val sorted = list.sortedBy { it.getSortOrder() }
            _actions.emit(sorted)
        }
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        LogHelper.logDebug(javaClass, "fetchTrackingOne isRefresh: " + isRefresh)
        launch {
            // Loading is shown only on refresh, yet hideLoading runs on every result or error.
            if (isRefresh) {
                showLoading()
                delay(200)
            }
            commonUseCase.trackingOne(deviceId)
                .catch { e ->
                    hideLoading()
                    handleAPIException(e as? Exception) { fetchTrackingOne(deviceId, isRefresh) }
                }
                .collect {
                    hideLoading()
                    // The response datetime is copied onto the device as apiTime, which
                    // updateTrackingTail parses later; a null result emits nothing.
                    val apiTime = it?.datetime
                    it?.result?.apply {
                        this.apiTime = apiTime
                        _device.emit(this)
                    }
                }
        }
    }

    fun fetchTrackingTail(deviceId: String) {
        LogHelper.logDebug(javaClass, "fetchTrackingTail ...")
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchTrackingTail(deviceId)
                    }
                }.collect { data ->
                    val listPoint = data?.result ?: emptyList()
                    val newList = mutableListOf<LatLng>()
                    val utcTime = DateTimeHelper.toDateUTCFromDateUTCString(data?.datetime)
                    // Milliseconds to seconds, e.g. 1_700_000_000_123 becomes 1_700_000_000; a
                    // missing or unparsable datetime gives 0.
                    tailApiTimeTS = (utcTime?.time ?: 0) / 1000
                    LogHelper.logDebug(javaClass, "tailLastUpdatedTS: $tailApiTimeTS")
                    listPoint.forEach { gPoint ->
                        val point = MapUtility.getLatLng(gPoint.lat, gPoint.lng)
                        point?.apply { newList.add(this) }
                    }

                    val filteredList = filterTailPoints(newList)
                    _tailPoints.emit(filteredList)
                }
        }
    }

    fun updateTrackingTail(device: Device) {
        // Invalid coordinates return before any coroutine is launched.
        val newPoint = MapUtility.getLatLng(device.lat, device.lng) ?: return
        launch {
            // The tail is read only after this 5 second wait, so it reflects whatever is current
            // at that moment.
            delay(5000)
            val newList = _tailPoints.value.toMutableList()
            val deviceTime = (DateTimeHelper.toDateUTCFromDateUTCString(device.apiTime)?.time ?: 0) / 1000
            val lastTime = tailApiTimeTS ?: 0
            LogHelper.logDebug(javaClass, "tailLastUpdatedTS compare: $deviceTime vs $lastTime")
            // With a baseline of 990, a device time of 1000 appends and moves the baseline to
            // 1000; a second update at 1000 is then skipped. Both sides are whole seconds.
            if (deviceTime > lastTime) {
                newList.add(newPoint)
                tailApiTimeTS = deviceTime
            } else {
                LogHelper.logDebug(javaClass, "Already added")
            }

            // The list is refiltered and re-emitted even when no point was appended.
            val filteredList = filterTailPoints(newList)
            _tailPoints.emit(filteredList)
        }
    }

    /**
     * Compares with LatLng equality, so coordinates must match exactly; an empty list gives false.
     */
    private fun pointIsIncludedInList(location: LatLng, list: List<LatLng>): Boolean {
        var result = false
        list.forEach { item ->
            if (item == location) {
                result = true
            }
        }
        return result
    }

    fun fetchTodayDistance(deviceId: String, timeFrom: String, timeTo: String) {
        launch {
            commonUseCase.todayDistance(deviceId, timeFrom, timeTo)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchTodayDistance(deviceId, timeFrom, timeTo)
                    }
                }.collect {
                    // A null response still emits a TodayDistance whose datetime and distance are
                    // both null.
                    val todayDistance = TodayDistance(
                        datetime = it?.datetime,
                        result = it?.result?.distance,
                    )
                    _todayDistance.emit(todayDistance)
                }
        }
    }


    fun fetchLastPhotos(deviceId: String) {
        launch {
            commonUseCase.trackingPhoto(deviceId)
                .withCommonRetry()
                .catch { e -> handleAPIException(e as? Exception) { } }
                .collect {
                    // A null result emits an empty list, which replaces the previous photos.
                    val list = it?.result ?: emptyList()
                    _lastPhotos.emit(list)
                }
        }
    }

    /**
     * Public entry point to the private fetch, which the error handler also calls to retry.
     */
    fun loadCameraList(deviceId: String) {
        fetchCameraList(deviceId)
    }

    private fun fetchCameraList(deviceId: String) {
        launch {
            cameraUseCase.getCamaraList(deviceId, -1, 10)
                .catch { e ->
                    handleAPIException(e as? Exception) {
                        fetchCameraList(deviceId)
                    }
                }
                .collect {
                    val newCameraList = it?.result ?: emptyList()
                    // The list is stored in CameraConfigHelper for this device before collectors
                    // receive it.
                    CameraConfigHelper.append(deviceId, newCameraList)
                    _cameras.emit(newCameraList)
                }
        }
    }
}
