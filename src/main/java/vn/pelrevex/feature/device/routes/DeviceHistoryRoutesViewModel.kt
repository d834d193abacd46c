/*
 * Loads a device's playback route for a time range, its current tracking data, and bulk addresses
 * for a set of points, and exposes each result as a flow. Each loader launches a coroutine,
 * collects a flow from commonUseCase, only logs errors in catch, and emits non-null results into a
 * MutableStateFlow, so observers hold the latest value. Playback settings go through a
 * MutableSharedFlow without replay instead, so only collectors active at emit time receive them.
 */
package vn.pelrevex.feature.device.routes

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.playback.PlaybackSetting

class DeviceHistoryRoutesViewModel @Inject constructor(): CommonViewModel() {
    private val _device = MutableStateFlow<Device?>(null)
    val device: StateFlow<Device?> = _device

    private val _playbackResult = MutableStateFlow<PlaybackResult?>(null)
    val playbackResult: StateFlow<PlaybackResult?> = _playbackResult

    private val _geocodeBulkResponse = MutableStateFlow<GeocodeBulkResponse?>(null)
    val geocodeBulkResponse: StateFlow<GeocodeBulkResponse?> = _geocodeBulkResponse

    /**
     * With no replay or buffer, a setting emitted while nothing collects is dropped, and emit
     * suspends until current collectors take it.
     */
    private val _playbackSetting = MutableSharedFlow<PlaybackSetting>()
    val playbackSetting: SharedFlow<PlaybackSetting> = _playbackSetting

    fun updatePlaybackSetting(setting: PlaybackSetting) {
        LogHelper.logDebug(javaClass, "updatePlaybackSetting: $setting")
        launch { _playbackSetting.emit(setting) }
    }

    fun getPlayback(deviceId: String, timeFrom: String, timeTo: String){
        launch {
            // Failures are only logged, so playbackResult keeps whatever value it held before the
            // call.
            commonUseCase.playback(deviceId, timeFrom, timeTo).injectLoading()
                .catch { e ->
                    LogHelper.logDebug(
                        this@DeviceHistoryRoutesViewModel.javaClass,
                        "getPlayback error: $deviceId, $timeFrom, $timeTo, ${e.message}"
                    )
                }
                .collect { response ->
                    if (response != null) {
                        // A null result is skipped; a result equal to the current value does not
                        // re-notify, since StateFlow conflates equal values.
                        response.result?.let { _playbackResult.emit(it) }
                    }
                }
        }
    }

    /**
     * isRefresh is used only in the error log message.
     */
    fun fetchTrackingOne(deviceId: String, isRefresh: Boolean = false){
        launch {
            commonUseCase.trackingOne(deviceId)
                .catch { e ->
                    LogHelper.logDebug(
                        this@DeviceHistoryRoutesViewModel.javaClass,
                        "fetchTrackingOne error: $deviceId, $isRefresh, ${e.message}"
                    )
                }
                .collect { response ->
                    if (response != null) {
                        response.result?.let{
                            _device.emit(it)
                        }
                    }
                }
        }
    }

    /**
     * Each map key becomes the item's id as a string, e.g. entry 3 -> (10.7, 106.6) yields id "3",
     * lat 10.7, lng 106.6, with an empty code.
     */
    fun loadBulkAddress(hashmap:HashMap<Int, LatLng>, userId: String? = "") {
        LogHelper.logDebug(javaClass, "loadBulkAddress: ${hashmap.size}")
        // Create JsonArray explicitly from hashmap entries
        val dataList = hashmap.map { (index, latLng) ->
            GeocodeBulkItem(
                code = "",
                id = index.toString(),
                lat = latLng.latitude,
                lng = latLng.longitude
            )
        }
        // Gson serializes the list as a JSON array sent as the data form field.
        val data = Gson().toJson(dataList)
        // A null userId is sent as an empty string, and isGeofence is always "1".
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("data", data)
            .addFormDataPart("userId", userId ?: "")
            .addFormDataPart("isGeofence", "1")
            .build() as RequestBody
        launch {
            commonUseCase.getBulkAddress(requestBody)
                .catch { e ->
                    LogHelper.logDebug(
                        this@DeviceHistoryRoutesViewModel.javaClass,
                        "loadBulkAddress error: ${hashmap.size}, ${e.message}"
                    )
                }
                .collect { response ->
                    if (response != null) {
                        // The whole response is published, not just its result field as in the
                        // other loaders.
                        _geocodeBulkResponse.emit(response)
                    }

                }
        }
    }



}
