/*
 * Fetches a camera's live stream URL and closes a live session through cameraUseCase, publishing
 * outcomes as flows. fetchCameraLive shows loading, hides it on both success and error, and
 * publishes a CameraLiveResult only when a URL comes back. closeCameraLive reports whether the
 * response status was 200. On errors, each method hands handleAPIException a lambda that calls it
 * again with the same form.
 */
package vn.pelrevex.feature.camera.views.babelLive

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult

class BabelLiveGroupViewModel @Inject constructor() : CommonViewModel() {

    /**
     * Starts null and holds only the latest result, so fetching channel 1 then channel 2 leaves
     * only channel 2's URL.
     */
    private val _liveResult = MutableStateFlow<CameraLiveResult?>(null)
    val liveResult: StateFlow<CameraLiveResult?> get() = _liveResult

    /**
     * Has no replay, so a result emitted while nothing is collecting is dropped.
     */
    private val _closeVideoResult = MutableSharedFlow<Boolean>()
    val closeVideoResult: SharedFlow<Boolean> get() = _closeVideoResult

    init {
        basePageSize = 10
    }

    fun fetchCameraLive(form: CameraLiveFormData) {
        launch {
            showLoading()
            val params = cameraUseCase.jimiVideoGetLive(
                form.serverId,
                form.terminalId,
                form.channelId
            )

            params.catch { e ->
                hideLoading()
                // A Throwable that is not an Exception is passed on as null.
                handleAPIException(e as? Exception) { fetchCameraLive(form) }
            }
                .collect { response ->
                    hideLoading()
                    val url = response?.result?.data?.url

                    // A missing URL publishes nothing, leaving the previous result in place.
                    if (url != null) {
                        _liveResult.emit(
                            CameraLiveResult(
                                channelId = form.channelId,
                                liveUrl = url
                            )
                        )
                    }
                }
        }
    }

    fun closeCameraLive(form: CameraLiveFormData) {
        launch {
            val params = cameraUseCase.jimiVideoCloseLive(form.serverId, form.session)

            // Collectors receive true only for status 200, and false for any other status or a
            // null response.
            params
                .catch { e ->
                    handleAPIException(e as? Exception) { closeCameraLive(form) }
                }
                .collect { response ->
                    _closeVideoResult.emit(response?.status == 200)
                }
        }
    }
}
