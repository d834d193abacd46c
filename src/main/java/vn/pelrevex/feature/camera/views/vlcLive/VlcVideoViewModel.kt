/*
 * Requests a live stream URL for one camera channel and asks the backend to close live sessions,
 * reporting outcomes through three shared flows that the view collects, each result tagged with
 * the form's channelId. Each request runs in a coroutine started by the inherited launch and calls
 * cameraUseCase. Failures are handled in one of two ways: some requests turn an HttpException body
 * into a specific API error code or fall back to a generic failure message, while the others pass
 * the exception to handleAPIException with a lambda that repeats the same call.
 */
package vn.pelrevex.feature.camera.views.vlcLive

import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.feature.camera.R
import vn.pelrevex.feature.camera.model.CameraApiErrorCode
import vn.pelrevex.feature.camera.model.CameraErrorResult
import vn.pelrevex.feature.camera.model.CameraLiveFormData
import vn.pelrevex.feature.camera.model.CameraLiveResult

class VlcVideoViewModel @Inject constructor() : CommonViewModel() {
    /**
     * Built with no replay or buffer, so an error emitted while nothing collects is dropped, and
     * emit waits until every active collector has taken it.
     */
    private val _errorResult = MutableSharedFlow<CameraErrorResult>()
    val errorResult: SharedFlow<CameraErrorResult>
        get() = _errorResult

    private val _liveResult = MutableSharedFlow<CameraLiveResult>()
    val liveResult: SharedFlow<CameraLiveResult>
        get() = _liveResult

    /**
     * Carries true only when a close call answers with status 200, and false for any other status
     * or a null response.
     */
    private val _closeVideoResult = MutableSharedFlow<Boolean>()
    val closeVideoResult: SharedFlow<Boolean>
        get() = _closeVideoResult

    init {
        basePageSize = 10
    }

    /**
     * Every camera type goes to the media-live request here, whatever the form's cameraType holds.
     */
    fun fetchCameraLive(form: CameraLiveFormData) {
        fetchMediaLive(form)
    }

    private fun fetchMediaLive(form: CameraLiveFormData) {
        launch {
            cameraUseCase.fetchMediaLiveUrl(form.getMediaRequestInfo())
                .catch { e ->
                    val exception = e as? HttpException
                    // A failure that is not an HttpException becomes null before parsing, and
                    // validate then decides whether a known error code results.
                    val baseAPIResponse = parseBaseAPIResponse(exception)
                    val errorCode = CameraApiErrorCode.validate(baseAPIResponse)
                    if (errorCode != null) {
                        _errorResult.emit(CameraErrorResult(form.channelId, errorCode))
                    } else {
                        // If no known code is found, the generic common_failed string resource is
                        // sent so the view still gets an error for this channel.
                        _errorResult.emit(CameraErrorResult(form.channelId, R.string.common_failed))
                    }
                }.collect { response ->
                    LogHelper.logDebug(javaClass, "result: ${response?.result}")
                    // An error is sent only from catch, so a null response or missing url here
                    // sends nothing on either flow.
                    response?.result?.url?.let { url ->
                        _liveResult.emit(CameraLiveResult(form.channelId, url))
                    }
                }
        }
    }

    private fun fetchCameraLiveBabel(form: CameraLiveFormData) {
        launch {
            cameraUseCase.babelLiveGetLink(form.getLiveApiParameter()).catch { e ->
                val exception = e as? HttpException
                val baseAPIResponse = parseBaseAPIResponse(exception)
                val errorCode = CameraApiErrorCode.validate(baseAPIResponse)
                if (errorCode != null) {
                    _errorResult.emit(
                        CameraErrorResult(
                            form.channelId,
                            errorCode
                        )
                    )
                } else {
                    _errorResult.emit(CameraErrorResult(form.channelId, R.string.common_failed))
                }
            }.collect { response ->
                LogHelper.logDebug(javaClass, "babel: $response")
                // The Babel response holds the url one level deeper, under result.data, than the
                // media-live response does.
                response?.result?.data?.url?.let { url ->
                    _liveResult.emit(CameraLiveResult(form.channelId, url))
                }
            }
        }
    }

    private fun fetchCameraLiveJimi(form: CameraLiveFormData) {
        launch {
            // The Jimi request takes the server, terminal and channel ids straight from the form
            // instead of a built parameter object.
            cameraUseCase.jimiVideoGetLive(
                serverId = form.serverId,
                terminalId = form.terminalId,
                channelId = form.channelId
            ).catch { e ->
                val exception = e as? HttpException
                val baseAPIResponse = parseBaseAPIResponse(exception)
                val errorCode = CameraApiErrorCode.validate(baseAPIResponse)
                if (errorCode != null) {
                    _errorResult.emit(
                        CameraErrorResult(
                            form.channelId,
                            errorCode
                        )
                    )
                } else {
                    _errorResult.emit(CameraErrorResult(form.channelId, R.string.common_failed))
                }
            }.collect { response ->
                response?.result?.data?.url?.let { url ->
                    _liveResult.emit(CameraLiveResult(form.channelId, url))
                }
            }
        }
    }

    private fun fetchCameraLiveStreamMax(form: CameraLiveFormData) {
        launch {
            cameraUseCase.streamMaxVideoGetLive(form.getLiveApiParameter()).catch { e ->
                val exception = e as? HttpException
                // Here no error is emitted; handleAPIException gets a retry lambda that reruns
                // this whole request with the same form.
                handleAPIException(exception) { fetchCameraLiveStreamMax(form) }
            }.collect { response ->
                val data = response?.result?.data
                // A missing data block counts as not successful.
                val isSuccess = data?.isSuccess ?: false
                val newVideUrl = data?.data?.url ?: ""
                // Both checks must pass: isSuccess true with url "" still sends
                // error_camera_video_not_online, and a url with isSuccess false does too.
                if (newVideUrl.isEmpty() || !isSuccess) {
                    _errorResult.emit(CameraErrorResult(form.channelId, R.string.error_camera_video_not_online))
                } else {
                    _liveResult.emit(CameraLiveResult(form.channelId, newVideUrl))
                }
            }
        }
    }

    fun closeCameraLive(form: CameraLiveFormData) {
        // A null cameraType skips closing entirely; only JIMI and STREAMAX have close requests,
        // and any other type is only logged.
        form.cameraType?.let { cameraType ->
            when (cameraType) {
                CameraType.JIMI -> jimiCloseCameraLive(form)
                CameraType.STREAMAX -> streamMaxCloseCameraLive(form)
                else -> {
                    LogHelper.logDebug(javaClass, "fetchCameraLive: unknown Camera Type")
                }
            }
        } ?: return
    }

    private fun jimiCloseCameraLive(form: CameraLiveFormData) {
        launch {
            cameraUseCase.jimiVideoCloseLive(
                serverId = form.serverId,
                session = form.session
            ).catch { e ->
                val exception = e as? Exception
                handleAPIException(exception) { jimiCloseCameraLive(form) }
            }.collect { response ->
                _closeVideoResult.emit(response?.status == HttpURLConnection.HTTP_OK)
            }
        }
    }

    private fun streamMaxCloseCameraLive(form: CameraLiveFormData) {
        launch {
            cameraUseCase.streamMaxVideoCloseLive(
                serverId = form.serverId,
                session = form.session
            ).catch { e ->
                val exception = e as? Exception
                // Handled the same way as the Jimi close, retrying through the lambda with the
                // same form.
                handleAPIException(exception) { streamMaxCloseCameraLive(form) }
            }.collect { response ->
                _closeVideoResult.emit(response?.status == HttpURLConnection.HTTP_OK)
            }
        }
    }
}
