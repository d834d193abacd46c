/*
 * Requests a live media URL or closes a live media session through cameraUseCase, and turns each
 * outcome into an event on one of three shared flows for the view to collect. Every emitted live
 * or error event carries the form's channelId, so one collector can route results from several
 * channels.
 */
package vn.pelrevex.feature.camera.views.exoLive

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.model.CameraApiErrorCode
import vn.pelrevex.feature.camera.model.CameraErrorResult
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult

class ExoVideoViewModel @Inject constructor() : CommonViewModel() {

    /**
     * With no replay or buffer, an emit while nothing is collecting is dropped, so the view must
     * subscribe before calling fetch or close.
     */
    private val _errorResult = MutableSharedFlow<CameraErrorResult>()
    val errorResult: SharedFlow<CameraErrorResult> = _errorResult

    private val _liveResult = MutableSharedFlow<CameraLiveResult>()
    val liveResult: SharedFlow<CameraLiveResult> = _liveResult

    private val _closeVideoResult = MutableSharedFlow<Boolean>()
    val closeVideoResult: SharedFlow<Boolean> = _closeVideoResult

    init {
        basePageSize = 10
    }

    fun fetchMediaLiveUrl(form: CameraLiveFormData) {
        launch {
            showLoading()
            cameraUseCase.fetchMediaLiveUrl(form.getMediaRequestInfo()).catch { exception ->
                parseBaseAPIResponse(exception as? HttpException).apply {
                    // Use the API error code when known, otherwise a generic failure message
                    val apiCode = CameraApiErrorCode.validate(this)
                    // Since also returns its receiver, the elvis branch runs only when validate
                    // returned null.
                    apiCode?.also {
                        _errorResult.emit(CameraErrorResult(
                            channelId = form.channelId,
                            messageId = apiCode
                        ))
                    } ?: _errorResult.emit(CameraErrorResult(
                        channelId = form.channelId,
                        messageId = R.string.common_failed
                    ))
                }
            }.collect {
                val url = it?.result?.url
                val session = it?.result?.session ?: ""
                // A response without a URL emits nothing, so the view gets neither a live event
                // nor an error event.
                url?.also { localUrl ->
                    _liveResult.emit(CameraLiveResult(
                        channelId = form.channelId,
                        liveUrl = localUrl,
                        session = session
                    ))
                }

            }
        }
    }

    fun closeMediaLive(form: CameraLiveFormData) {
        launch {
            cameraUseCase.closeMedia(form.getMediaRequestInfo()).catch { exception ->
                handleAPIException(exception as? Exception) {
                    // This retry callback launches the whole close request again with the same
                    // form.
                    closeMediaLive(form)
                }
            }.collect {
                    // True only for status 200; any other status or a null response emits false.
                    _closeVideoResult.emit(it?.status == 200)
            }
        }
    }
}
