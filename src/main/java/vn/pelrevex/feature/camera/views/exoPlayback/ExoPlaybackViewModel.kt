/*
 * Fetches camera playback stream links and closes playback sessions, reporting results to the
 * screen through two flows. fetchCameraPlayback runs the media-URL request,
 * fetchPlaybackLinkFromSeekBar runs the StreamMax request with a seek-adjusted start time, and
 * closeCameraLive runs the media close request. Each fetch shows loading and, on success, emits a
 * CameraLiveResult into liveResult. On error it hides loading and passes the exception to
 * handleAPIException, along with a lambda that repeats the same call. Close requests report their
 * outcome as a Boolean on closeVideoResult.
 */
package vn.pelrevex.feature.camera.views.exoPlayback

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import vn.pelrevex.common.base.CommonViewModel
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.camera.CameraPlaybackLinkParameter
import vn.pelrevex.feature.camera.model.CameraLiveResult
import vn.pelrevex.feature.camera.model.CameraPlaybackFormData

class ExoPlaybackViewModel @Inject constructor(
) : CommonViewModel() {
    /**
     * Holds only the latest link and starts as null, so collectors can tell that no link has
     * arrived yet.
     */
    private val _liveResult = MutableStateFlow<CameraLiveResult?>(null)
    /**
     * This flow has no replay, so a close outcome emitted while nothing is collecting is not
     * delivered later.
     */
    private val _closeVideoResult = MutableSharedFlow<Boolean>()

    init {
        basePageSize = 10
    }

    val liveResult: StateFlow<CameraLiveResult?>
        get() = _liveResult
    val closeVideoResult: SharedFlow<Boolean>
        get() = _closeVideoResult

    /**
     * Takes the form's link parameter and replaces its startTime with the offset the form computes
     * for the seek position. It then requests a StreamMax link with that parameter.
     */
    fun fetchPlaybackLinkFromSeekBar(form: CameraPlaybackFormData, seekSecondMillis: Long) {
        val parameter = form.getPlaybackLinkParameter()
        parameter.startTime = form.getOffsetStartTime(seekSecondMillis)
        LogHelper.logDebug(javaClass, "offsetTime = ${parameter.startTime}, sm: $seekSecondMillis")
        fetchPlaybackLinkStreamMax(parameter)
    }

    fun fetchCameraPlayback(form: CameraPlaybackFormData) {
        fetchMediaPlaybackLink(form)
    }

    private fun fetchPlaybackLinkStreamMax(parameter: CameraPlaybackLinkParameter) {
        launch {
            showLoading()
            cameraUseCase.streamMaxPlaybackGetLink(parameter)
                .catch {
                    hideLoading()
                    handleAPIException(it as? Exception) {
                        fetchPlaybackLinkStreamMax(parameter)
                    }
                }
                .collect {
                    // Uses the first link in the nested response. If any level is null or the list
                    // is empty, this response emits nothing.
                    val linkStream = it?.result?.data?.data?.firstOrNull() ?: return@collect
                    _liveResult.emit(
                        CameraLiveResult(parameter.channelId, linkStream))
                }
        }
    }

    private fun fetchPlaybackLinkJimi(form: CameraPlaybackFormData) {
        launch {
            showLoading()
            cameraUseCase.jimiVideoGetPlayback(form.serverId, form.terminalId, form.fileNames)
                .catch {
                    hideLoading()
                    handleAPIException(it as? Exception) {
                        fetchPlaybackLinkJimi(form)
                    }
                }
                .collect {
                    // A missing url at any level skips the emission for this response.
                    val linkStream = it?.result?.data?.url ?: return@collect
                    _liveResult.emit(
                        CameraLiveResult(form.channelId, linkStream))
                }
        }
    }

    fun closeCameraLive(form: CameraPlaybackFormData) {
        closeMediaLink(form)
    }

    private fun closePlaybackLiveStreamMax(serverId: String, session: String) {
        launch {
            cameraUseCase.streamMaxVideoCloseLive(serverId, session)
                .catch {
                    // A failed close is reported as false and not retried, unlike the Jimi close
                    // below.
                    _closeVideoResult.emit(false)
                }
                .collect {
                    LogHelper.logDebug(javaClass, "$it")
                    // Only status 200 counts as closed, so a null response also yields false.
                    _closeVideoResult.emit(it?.status == 200)
                }
        }
    }

    private fun closePlaybackLiveJimi(serverId: String, session: String) {
        launch {
            cameraUseCase.jimiVideoCloseLive(serverId, session)
                .catch {
                    // Here an error emits nothing on closeVideoResult. The exception and a lambda
                    // that repeats this close go to handleAPIException instead.
                    handleAPIException(it as? Exception) {
                        closePlaybackLiveJimi(serverId, session)
                    }
                }
                .collect {
                    LogHelper.logDebug(javaClass, "$it")
                    _closeVideoResult.emit(it?.status == 200)
                }
        }
    }

    private fun fetchMediaPlaybackLink(form: CameraPlaybackFormData) {
        launch {
            showLoading()

            cameraUseCase.fetchMediaPlaybackUrl(form.getMediaRequestInfoForPlayback())
                .catch {
                    hideLoading()
                    handleAPIException(it as? Exception) {
                        fetchMediaPlaybackLink(form)
                    }
                }
                .collect {
                    // Without a url nothing is emitted. The session is read from the same first
                    // entry and becomes an empty string when it is absent.
                    val linkStream = it?.result?.firstOrNull()?.url ?: return@collect
                    val session = it.result?.firstOrNull()?.session ?: ""
                    _liveResult.emit(
                        CameraLiveResult(form.channelId, linkStream, session)
                    )
                }
        }
    }


    private fun closeMediaLink(form: CameraPlaybackFormData) {
        launch {
            // Sends the same request info, built from the form, that fetchMediaPlaybackLink uses
            // to obtain the link.
            cameraUseCase.closeMedia(form.getMediaRequestInfoForPlayback())
                .catch {
                    _closeVideoResult.emit(false)
                }
                .collect {
                    LogHelper.logDebug(javaClass, "$it")
                    _closeVideoResult.emit(it?.status == 200)
                }
        }
    }
}
