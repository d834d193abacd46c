/*
 * Backs an advanced device-tracking screen by holding the device, its recent position tail,
 * today's distance, recent photos, cameras and available actions as flows for the UI to collect.
 * Each fetch launches a coroutine that calls a use case, routes errors to handleAPIException and
 * emits the result. fetchTrackingTail resets the tail and its timestamp, then rebuilds the tail
 * from a decoded polyline. updateTrackingTail prepends a point only when the device's API time is
 * newer than the last one it recorded.
 */
package vn.pelrevex.feature.device.tracking.advanced

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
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
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.TrackingPhoto
import vn.pelrevex.domain.models.playback.TodayDistance

class DeviceTrackingAdvancedViewModel @Inject constructor() : CommonViewModel() {
    private val _device: MutableStateFlow<Device?> = MutableStateFlow(null)
    val device: StateFlow<Device?> = _device

    private val _tailPoints = MutableStateFlow<List<LatLng>>(emptyList())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints

    private val _todayDistance = MutableStateFlow<TodayDistance?>(null)
    val todayDistance: StateFlow<TodayDistance?> = _todayDistance

    private val _lastPhotos = MutableStateFlow<List<TrackingPhoto>>(emptyList())
    val lastPhotos: StateFlow<List<TrackingPhoto>> = _lastPhotos

    /**
     * With no replay, a camera list emitted while nothing collects is not kept for later
     * collectors.
     */
    private val _cameras = MutableSharedFlow<List<Camera>>()
    val cameras: SharedFlow<List<Camera>> = _cameras

    /**
     * Seconds since epoch of the last point updateTrackingTail prepended; null counts as 0.
     */
    private var tailApiTimeTS: Long? = null

    private val _actions = MutableStateFlow<List<DeviceActionType>>(emptyList())
    val actions: StateFlow<List<DeviceActionType>> = _actions

    /**
     * Merges without duplicates, then sorts by getSortOrder, e.g. current [A] plus [B, A] gives A
     * and B once each, in sort order.
     */
    fun addActions(newActions: List<DeviceActionType>) {
        launch {
            val current = _actions.value.toMutableList()

            for (action in newActions) {
                if (!current.contains(action)) {
                    current.add(action)
                }
            }

            _actions.emit(current.sortedBy { it.getSortOrder() })
        }
    }

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        LogHelper.logDebug(
            this::class.java,
            "fetchTrackingOne isRefresh: $isRefresh"
        )

        launch {
            // On refresh the request starts after 200 ms and shows the loader, while hideLoading
            // runs on completion either way.
            if (isRefresh) delay(200)
            commonUseCase.trackingOne(deviceId).onStart { if (isRefresh) showLoading() }.onCompletion { hideLoading() }.withCommonRetry().catch {
                handleAPIException(it as? Exception) { }
            }.collect {
                val item = it?.result
                // Stamps the device with the response datetime, since updateTrackingTail compares
                // apiTime to decide whether to add a point.
                item?.apiTime = it?.datetime
                if (item != null) {
                    _device.emit(item)
                }
            }
        }
    }

    fun fetchTrackingTail(deviceId: String) {
        LogHelper.logDebug(this::class.java, "fetchTrackingTail ...")
        launch {
            commonUseCase.trackingTail(deviceId).withCommonRetry().catch { handleAPIException(it as? Exception) { } }.collect {
                // Clears the timestamp with the list, so the next update after this reset is
                // accepted.
                tailApiTimeTS = null
                _tailPoints.emit(emptyList())

                if (!it?.isoUtcPolyline.isNullOrEmpty()) {
                    // updateTrackingTail reads _tailPoints only after its 5000 ms wait, so it
                    // prepends to whichever list is current then.
                    it?.result?.lastOrNull()?.let { last -> updateTrackingTail(last) }

                    val isoUtcPolyline = it?.isoUtcPolyline
                    if (isoUtcPolyline.isNullOrEmpty()) return@collect

                    val list = PolyUtil.decode(isoUtcPolyline)

                    val points: MutableList<LatLng> = mutableListOf()

                    for (i in list.indices) {
                        delay(50)
                        // Keeps the first occurrence of each exact point, scanning all collected
                        // points each time.
                        if (!pointIsIncludedInList(list[i], points)) {
                            points.add(list[i])
                        }
                    }

                    // Reversing then taking 30 keeps the last 30 distinct points, newest first,
                    // e.g. p0..p39 gives p39 down to p10.
                    points.reverse()

                    val newList: List<LatLng> = points.take(30)
                    _tailPoints.emit(newList)
                }
            }
        }
    }

    fun updateTrackingTail(device: Device) {
        // No coroutine is launched when MapUtility gives no location.
        val location = MapUtility.getLatLng(lat = device.lat, lng = device.lng) ?: return

        launch {
            delay(5000)
            val list: MutableList<LatLng> = _tailPoints.value.toMutableList()

            // Milliseconds become seconds; a missing or unparseable apiTime gives 0, which never
            // exceeds the current value, so nothing is added.
            val tailLastUpdatedTS: Long = DateTimeHelper.toDateUTCFromDateUTCString(device.apiTime)?.time?.div(1000) ?: 0L
            val currentApiTimeTS = tailApiTimeTS ?: 0L
            LogHelper.logDebug(this::class.java, "tailLastUpdatedTS compare: $tailLastUpdatedTS vs $currentApiTimeTS")

            // Only append the point when its API time is newer than the last one added
            if (tailLastUpdatedTS > currentApiTimeTS) {
                // Index 0 holds the newest point, matching the reversed order built in
                // fetchTrackingTail.
                list.add(0, location)
                tailApiTimeTS = tailLastUpdatedTS
            } else {
                LogHelper.logDebug(this::class.java, "Already added")
            }

            // The list goes through filterTailPoints and is emitted even when no point was added.
            val newList: List<LatLng> = filterTailPoints(list)
            _tailPoints.emit(newList)
        }
    }

    /**
     * Uses LatLng equality, so only exact coordinate matches count as included.
     */
    private fun pointIsIncludedInList(location: LatLng, list: List<LatLng>): Boolean {
        var rs = false
        for (item in list) {
            if (item == location) rs = true
        }

        return rs
    }

    fun fetchTodayDistance(deviceId: String, timeFrom: String, timeTo: String) {
        launch {
            commonUseCase.todayDistance(deviceId, timeFrom, timeTo).withCommonRetry().catch {
                handleAPIException(it as? Exception) { }
            }.collect {
                // A null result emits null and clears any earlier distance.
                _todayDistance.emit(it?.result)
            }
        }
    }

    fun fetchLastPhotos(deviceId: String) {
        launch {
            commonUseCase.trackingPhoto(deviceId).withCommonRetry().catch { handleAPIException(it as? Exception) { } }.collect {
                // A null result is emitted as an empty list.
                _lastPhotos.emit(it?.result ?: emptyList())
            }
        }
    }

    fun loadCameraList(deviceId: String) {
        fetchCameraList(deviceId)
    }

    private fun fetchCameraList(deviceId: String) {
        launch {
            // No withCommonRetry is applied here, so the first failure reaches catch.
            cameraUseCase.getCamaraList(deviceId, -1, 10).catch {
                // A connectivity error (no host, refused connection) is dropped silently by
                // handleAPIException, and nothing is emitted.
                handleAPIException(it as? Exception)
            }.collect {
                // A null result emits an empty list.
                _cameras.emit(it?.result ?: emptyList())
            }
        }
    }
}
