/*
 * Holds the state of a single-device tracking screen: the latest device snapshot, the trail of map
 * points behind it, and a shared flow of fence creation results. Each fetch launches a coroutine
 * that collects a flow from commonUseCase and emits into the state flows. On error it passes
 * handleAPIException a retry lambda that calls the same fetch again. updateTrackingTail adds the
 * device's current position to the trail, and both trail paths pass through filterTailPoints
 * before emitting.
 */
package vn.pelrevex.feature.device.tracking.basic

import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.base.delegate.TimerType
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.device.Device

class DeviceTrackingBasicViewModel @Inject constructor() : CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _tailPoints = MutableStateFlow(listOf<LatLng>())
    val tailPoints: StateFlow<List<LatLng>> = _tailPoints

    private val _createFenceResult = MutableSharedFlow<Boolean>()
    val createFenceResult: SharedFlow<Boolean> = _createFenceResult

    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false) {
        launch {
            if (isRefresh) {
                showLoading()
                // Keeps the loading indicator up for 300 ms before the request starts.
                delay(300)
            }
            commonUseCase.trackingOne(deviceId)
                .catch {
                    // A Throwable that is not an Exception reaches the handler as null; the retry
                    // repeats the whole call, including the refresh delay.
                    handleAPIException(it as? Exception) {
                        fetchTrackingOne(
                            deviceId,
                            isRefresh
                        )
                    }
                }
                .collect { response ->
                    response?.result?.let {
                        _device.emit(it)
                    }
                }
            // Runs only after the flow completes, and runs even when isRefresh is false.
            hideLoading()
        }

    }

    fun fetchTrackingTail(deviceId: String) {
        launch {
            commonUseCase.trackingTail(deviceId)
                .catch { handleAPIException(it as? Exception) { fetchTrackingTail(deviceId) } }
                .collect { response ->
                    val geoPoints = response?.result ?: listOf()
                    // Points for which getLatLng returns null are dropped.
                    var points = geoPoints.mapNotNull { point ->
                        MapUtility.getLatLng(point.lat, point.lng)
                    }
                    points = filterTailPoints(points)
                    _tailPoints.emit(points)
                }
        }
    }

    fun updateTrackingTail(device: Device) {
        // No coroutine is launched when the device has no usable position.
        val position = MapUtility.getLatLng(device.lat, device.lng) ?: return
        LogHelper.logDebug(this::class.java, "updateTrackingTail $position")
        launch {
            delay(TimerType.DEVICE_ONE.interval)
            // The trail is read after the delay, so points emitted while waiting are kept.
            val tempList = _tailPoints.value.toMutableList()
            // Skip the position if it equals the last tail point
            if ("$position" != "${tempList.lastOrNull()}") {
                tempList.add(position)
            }
            var points = filterTailPoints(tempList)
            _tailPoints.emit(points)
        }
    }

    private fun pointIsIncludedInList(
        location: LatLng,
        points: List<LatLng>
    ): Boolean {
        return points.find { it == location } != null
    }

}
