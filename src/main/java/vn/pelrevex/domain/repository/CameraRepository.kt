/*
 * Contract for camera media: listing cameras and photos, opening live and playback streams,
 * listing recordings and closing sessions. Methods fall into jimi, streamMax and babel families by
 * name prefix, plus a fetchMedia family driven by MediaRequestInfo. Each result arrives as a Flow
 * of that family's own response type.
 */
package vn.pelrevex.domain.repository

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

interface CameraRepository {

    /**
     * Paged camera list for one deviceId.
     */
    fun getCamaraList(
        deviceId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<CameraResultResponse>

    /**
     * Photos for one deviceId between timeFrom and timeTo, both given as Strings, paged by pageNo
     * and pageSize.
     */
    fun getPhotoList(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int,
    ): Flow<PhotoListResponse>

    /**
     * The jimi live call takes server, terminal and channel ids as plain Strings. The streamMax
     * and babel live calls take a CameraLiveApiParameter instead.
     */
    fun jimiVideoGetLive(
        serverId: String,
        terminalId: String,
        channelId: String
    ): Flow<CameraLiveJimiResponse>

    fun streamMaxVideoGetLive(
        parameter: CameraLiveApiParameter
    ): Flow<CameraLiveStreamMaxResponse>

    /**
     * Returns CameraLiveJimiResponse, the same type as the jimi live and playback calls, so those
     * results can share one handler.
     */
    fun babelLiveGetLink(
        parameter: CameraLiveApiParameter
    ): Flow<CameraLiveJimiResponse>

    /**
     * fileNames is a single String, not a list.
     */
    fun jimiVideoGetPlayback(
        serverId: String,
        terminalId: String,
        fileNames: String
    ): Flow<CameraLiveJimiResponse>

    fun streamMaxPlaybackGetLink(
        parameter: CameraPlaybackLinkParameter
    ): Flow<StreamMaxPlaybackResponse>

    /**
     * For record lists, jimi and streamMax share CameraPlaybackApiParameter, while babel takes
     * CameraPlaybackBabelApiParameter.
     */
    fun jimiVideoGetRecordList(
        parameter: CameraPlaybackApiParameter
    ): Flow<RecordFileJimiResponse>

    fun streamMaxPlaybackGetRecordList(
        parameter: CameraPlaybackApiParameter
    ): Flow<StreamMaxRecordListResponse>

    fun babelPlaybackGetRecordList(
        parameter: CameraPlaybackBabelApiParameter
    ): Flow<RecordFileBabelResponse>

    /**
     * Close calls take the serverId and a session String and return only BaseAPIResponse.
     */
    fun jimiVideoCloseLive(
        serverId: String,
        session: String
    ): Flow<BaseAPIResponse>

    fun streamMaxVideoCloseLive(
        serverId: String,
        session: String
    ): Flow<BaseAPIResponse>

    fun fetchMediaLiveUrl(
        requestInfo: MediaRequestInfo
    ): Flow<MediaLiveResponse>

    /**
     * Takes only a serverId and returns MediaLiveResponse, the same type as fetchMediaLiveUrl.
     */
    fun fetchMediaServerSession(
        serverId: String
    ): Flow<MediaLiveResponse>

    fun fetchMediaRecordList(
        requestInfo: MediaRequestInfo
    ): Flow<MediaRecordListResponse>

    fun fetchMediaPlaybackUrl(
        requestInfo: MediaRequestInfo
    ): Flow<MediaPlaybackResponse>

    /**
     * Takes the same MediaRequestInfo type as the fetch calls above.
     */
    fun closeMedia(
        requestInfo: MediaRequestInfo
    ): Flow<BaseAPIResponse>

}
