/*
 * Fetches a live video URL for one camera channel and publishes it through a state flow, together
 * with the channel id. It also closes a live session and publishes whether the close succeeded
 * through a shared flow. Each call runs in its own coroutine and, on error, passes
 * handleAPIException a retry of itself.
 */
package vn.pelrevex.feature.camera.views.exoLive

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult

class ExoLiveGroupViewModel @Inject constructor(): CommonViewModel() {

    /**
     * Starts as null; as a StateFlow it skips emitting a value equal to the current one.
     */
    private val _liveResult = MutableStateFlow<CameraLiveResult?>(null)
    val liveResult: StateFlow<CameraLiveResult?> = _liveResult
    /**
     * Has no replay, so a result emitted before anyone collects is lost.
     */
    private val _closeVideoResult = MutableSharedFlow<Boolean?>()
    val closeVideoResult: SharedFlow<Boolean?> = _closeVideoResult

    init {
        basePageSize = 10
    }
    fun fetchCameraLive(form: CameraLiveFormData) {
        launch {
            showLoading()
            cameraUseCase.jimiVideoGetLive(form.serverId, form.terminalId, form.channelId)
                .catch { ex ->
                    hideLoading()
                    // The retry repeats the whole fetch with the same form; the cast passes null
                    // when the throwable is not an Exception.
                    handleAPIException(ex as? Exception) {
                        fetchCameraLive(form)
                    }
                }
                .collect{ response ->
                    hideLoading()
                    // If any level of the path to url is null, nothing is emitted and liveResult
                    // keeps its earlier value.
                    response?.result?.data?.url?.let { url ->
                        _liveResult.emit(CameraLiveResult(form.channelId, url))
                    }
                }
        }
    }

    fun closeCameraLive(form: CameraLiveFormData) {
        launch {
            // Emits true only when the status is exactly 200; any other status, or a null
            // response, emits false.
            cameraUseCase.jimiVideoCloseLive(form.serverId, form.session)
                .catch { ex ->
                    handleAPIException(ex as? Exception) {
                        closeCameraLive(form)
                    }
                }
                .collect { response ->
                    _closeVideoResult.emit(response?.status == 200)
                }
        }
    }
}
