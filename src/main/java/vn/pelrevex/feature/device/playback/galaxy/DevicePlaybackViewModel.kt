/*
 * Exposes the device, the playback result and the display setting as shared flows with no replay,
 * so a collector that subscribes after an emission misses it. The play state is a state flow that
 * always holds a current value. Both requests run in launched coroutines and send failures to
 * handleAPIException, but only the device fetch retries.
 */
package vn.pelrevex.feature.device.playback.galaxy

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.feature.device.playback.PlaybackSetting

/**
 * Loads the selected device and its recorded track for a time range, and holds the replay's
 * play/pause state and display setting.
 */
@HiltViewModel
class DevicePlaybackViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Internal rather than private, so code elsewhere in this module can emit into it.
     */
    internal val _device = MutableSharedFlow<Device>()
    val device: SharedFlow<Device> = _device

    internal val _playbackResult = MutableSharedFlow<PlaybackResult>()
    val playbackResult: SharedFlow<PlaybackResult> = _playbackResult

    private val _playbackSetting = MutableSharedFlow<PlaybackSetting>()
    val playbackSetting: SharedFlow<PlaybackSetting> = _playbackSetting

    /** Starts paused; the replay runs while this is true. */
    private val _isPlaying = MutableStateFlow(false)

    fun isPlaying(): StateFlow<Boolean> = _isPlaying

    fun setPlayState(isPlaying: Boolean) {
        // A state flow drops a value equal to its current one, so a repeated pause notifies
        // observers once.
        _isPlaying.value = isPlaying
    }

    fun togglePlayState() {
        _isPlaying.value = !_isPlaying.value
    }

    fun updatePlaybackSetting(setting: PlaybackSetting) {
        // Needs a coroutine because emit suspends until subscribers take the value; a shared flow
        // does not drop an equal value, so a setting object changed in place and sent again still
        // reaches observers.
        launch { _playbackSetting.emit(setting) }
    }

    fun fetchTrackingOne(deviceId: String) {
        launch {
            // A null response or a null result emits nothing, and on failure the retry starts a
            // fresh launch with the same id.
            commonUseCase.trackingOne(deviceId)
                .catch { handleAPIException(it as? Exception) { fetchTrackingOne(deviceId) } }
                .collect { response -> response?.result?.let { _device.emit(it) } }
        }
    }

    /**
     * A new search pauses the replay; a failed one leaves the previous result in place.
     */
    fun getPlayback(deviceId: String, timeFrom: String, timeTo: String) {
        // Paused before the request starts, so the replay stops at once rather than when the
        // response arrives.
        setPlayState(false)
        launch {
            commonUseCase.playback(deviceId, timeFrom, timeTo).injectLoading()
                .catch { e ->
                    LogHelper.logDebug(
                        this@DevicePlaybackViewModel.javaClass,
                        "getPlayback error: $deviceId, $timeFrom, $timeTo, ${e.message}"
                    )
                    // No retry is passed, so a failed search stays failed until getPlayback is
                    // called again.
                    handleAPIException(e as? Exception)
                }
                .collect { response -> response?.result?.let { _playbackResult.emit(it) } }
        }
    }
}
