/*
 * Requests a live stream for one camera channel and publishes its URL, together with the channel
 * id, as the latest state; it also closes a live session and reports whether that succeeded. Each
 * request runs in a coroutine started by launch. Failures go to handleAPIException with a lambda
 * that repeats the same call with the same form.
 */
package vn.pelrevex.feature.camera.views.vlcLive

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult

class VlcLiveGroupViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Holds only the most recent result and stays null until the first URL arrives.
     */
    private val _liveResult = MutableStateFlow<CameraLiveResult?>(null)
    val liveResult: StateFlow<CameraLiveResult?> = _liveResult

    /**
     * Has no replay, so a close result emitted while nothing is collecting is lost.
     */
    private val _closeVideoResult = MutableSharedFlow<Boolean>()
    val closeVideoResult: SharedFlow<Boolean> = _closeVideoResult

    init {
        basePageSize = 10
    }

    fun fetchCameraLive(form: CameraLiveFormData) {
        launch {
            showLoading()

            cameraUseCase.jimiVideoGetLive(
                serverId = form.serverId, terminalId = form.terminalId, channelId = form.channelId
            ).catch { e ->
                hideLoading()
                // A Throwable that is not an Exception is passed on as null.
                handleAPIException(e as? Exception) { fetchCameraLive(form) }
            }.collect { response ->
                hideLoading()
                // If the response or any nested field is null, nothing is emitted, but loading is
                // still hidden.
                response?.result?.data?.url?.let { url ->
                    _liveResult.emit(CameraLiveResult(form.channelId, url))
                }
            }
        }
    }

    /**
     * Emits true only for status 200, and false for any other status or a null response.
     */
    fun closeCameraLive(form: CameraLiveFormData) {
        launch {
            cameraUseCase.jimiVideoCloseLive(
                serverId = form.serverId, session = form.session
            ).catch { e ->
                handleAPIException(e as? Exception) { closeCameraLive(form) }
            }.collect { response ->
                _closeVideoResult.emit(response?.status == 200)
            }
        }
    }
}
