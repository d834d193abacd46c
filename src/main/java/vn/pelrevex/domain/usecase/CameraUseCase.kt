/*
 * Gives the app one place to reach camera, photo and media-stream operations, passing every call
 * and its arguments unchanged to the injected CameraRepository and returning that repository's
 * Flow. The calls are grouped by backend (StreamMax, Jimi, Babel) plus a generic media group, and
 * each group has its own parameter and response types. Some groups reuse response types across
 * backends: Jimi playback and Babel live both return CameraLiveJimiResponse. The StreamMax and
 * Jimi close calls take a serverId and session string, while the media group identifies its target
 * with a MediaRequestInfo throughout.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.CameraLiveApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackBabelApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackLinkParameter
import vn.pelrevex.domain.models.camera.CameraResultResponse
import vn.pelrevex.domain.models.camera.MediaLiveResponse
import vn.pelrevex.domain.models.camera.MediaPlaybackResponse
import vn.pelrevex.domain.models.camera.MediaRecordListResponse
import vn.pelrevex.domain.models.camera.MediaRequestInfo
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelResponse
import vn.pelrevex.domain.models.camera.jimi.CameraLiveJimiResponse
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimiResponse
import vn.pelrevex.domain.models.camera.streamax.CameraLiveStreamMaxResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxPlaybackResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxRecordListResponse
import vn.pelrevex.domain.models.photo.PhotoListResponse
import vn.pelrevex.domain.repository.CameraRepository

/**
 * Holds no state besides the repository, so any threading, error mapping or retries are whatever
 * the returned Flow does.
 */
class CameraUseCase @Inject constructor(private val repository: CameraRepository) {

    /**
     * Lấy danh sách máy ảnh
     */
    fun getCamaraList(deviceId: String, pageNo: Int, pageSize: Int): Flow<CameraResultResponse> =
        repository.getCamaraList(deviceId, pageNo, pageSize)

    /**
     * Lấy danh sách hình ảnh
     */
    fun getPhotoList(deviceId: String, timeFrom: String, timeTo: String, pageNo: Int, pageSize: Int): Flow<PhotoListResponse> =
        repository.getPhotoList(deviceId, timeFrom, timeTo, pageNo, pageSize)

    //region StreamMax APIs
    /**
     * Lấy video từ StreamMax.
     */
    fun streamMaxVideoGetLive(
        parameter: CameraLiveApiParameter
    ): Flow<CameraLiveStreamMaxResponse> =
        repository.streamMaxVideoGetLive(parameter)

    /**
     * Đóng phiên xem trực tiếp từ StreamMax.
     */
    fun streamMaxVideoCloseLive(
        serverId: String,
        session: String
    ): Flow<BaseAPIResponse> =
        repository.streamMaxVideoCloseLive(serverId, session)

    /**
     * Lấy danh sách bản ghi từ StreamMax.
     */
    fun streamMaxPlaybackGetRecordList(parameter: CameraPlaybackApiParameter): Flow<StreamMaxRecordListResponse> =
        repository.streamMaxPlaybackGetRecordList(parameter)

    /**
     * Lấy liên kết phát lại từ StreamMax.
     */
    fun streamMaxPlaybackGetLink(parameter: CameraPlaybackLinkParameter): Flow<StreamMaxPlaybackResponse> =
        repository.streamMaxPlaybackGetLink(parameter)
    //#endregion

    //region Jimi APIs
    /**
     * Lấy video từ Jimi.
     */
    fun jimiVideoGetLive(
        serverId: String,
        terminalId: String,
        channelId: String
    ): Flow<CameraLiveJimiResponse> =
        repository.jimiVideoGetLive(serverId, terminalId, channelId)

    /**
     * Lấy video phát lại từ Jimi.
     */
    fun jimiVideoGetPlayback(
        serverId: String,
        terminalId: String,
        fileNames: String
    ): Flow<CameraLiveJimiResponse> =
        repository.jimiVideoGetPlayback(serverId,terminalId, fileNames)

    /**
     * Đóng phiên xem trực tiếp từ Jimi.
     */
    fun jimiVideoCloseLive(
        serverId: String,
        session: String
    ): Flow<BaseAPIResponse> =
        repository.jimiVideoCloseLive(serverId,session)

    /**
     * Lấy danh sách bản ghi từ Jimi.
     */
    fun jimiVideoGetRecordList(parameter: CameraPlaybackApiParameter): Flow<RecordFileJimiResponse> =
        repository.jimiVideoGetRecordList(parameter)
    //#endregion

    //region Babel APIs
    /**
     * Lấy video từ Babel.
     */
    fun babelLiveGetLink(parameter: CameraLiveApiParameter): Flow<CameraLiveJimiResponse> =
        repository.babelLiveGetLink(parameter)

    /**
     * Lấy danh sách bản ghi từ Babel.
     */
    fun babelPlaybackGetRecordList(parameter: CameraPlaybackBabelApiParameter): Flow<RecordFileBabelResponse> =
        repository.babelPlaybackGetRecordList(parameter)
    //#endregion

    //#region Media APIs
    fun fetchMediaServerSession(serverId: String): Flow<MediaLiveResponse> =
        repository.fetchMediaServerSession(serverId)

    /**
     * Returns the same MediaLiveResponse type as fetchMediaServerSession, so callers read the
     * session and live results through one model.
     */
    fun fetchMediaLiveUrl(requestInfo: MediaRequestInfo):Flow<MediaLiveResponse> =
        repository.fetchMediaLiveUrl(requestInfo)

    /**
     * Takes the same MediaRequestInfo type as the live, record-list and close calls, so one
     * request object can describe a target across the whole media group.
     */
    fun fetchMediaPlaybackUrl(requestInfo: MediaRequestInfo):Flow<MediaPlaybackResponse> =
        repository.fetchMediaPlaybackUrl(requestInfo)

    /**
     * Lists recordings for the target described by requestInfo, as a MediaRecordListResponse.
     */
    fun fetchMediaRecordList(requestInfo: MediaRequestInfo): Flow<MediaRecordListResponse> =
        repository.fetchMediaRecordList(requestInfo)

    /**
     * Unlike the StreamMax and Jimi close calls, which take a serverId and session string, this
     * close takes the whole MediaRequestInfo and returns a BaseAPIResponse.
     */
    fun closeMedia(requestInfo: MediaRequestInfo):Flow<BaseAPIResponse> =
        repository.closeMedia(requestInfo)

    //#endregion
}
