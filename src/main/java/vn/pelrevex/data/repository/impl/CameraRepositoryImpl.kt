/*
 * Turns each call on a camera API service into a cold Kotlin flow, covering StreamMax, JIMI and
 * BABEL cameras and a media server. Every method builds a flow whose only action is one service
 * call whose single result it emits, so nothing is requested until the flow is collected, and each
 * new collection sends a new request. Parameter objects are unpacked field by field into the
 * positional arguments the service takes. The methods share no state besides the injected service,
 * and any exception from a call is not caught here but reaches the collector.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import vn.pelrevex.data.service.CameraApiService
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
 * The only field is the service reference, so the methods do not depend on each other's results or
 * on the order in which they are called within this class.
 */
class CameraRepositoryImpl(
    private val apiService: CameraApiService,
) : CameraRepository {
    /**
     * Page number and page size are passed on unchecked, so zero or negative values reach the
     * service exactly as given.
     */
    override fun getCamaraList(
        deviceId: String,
        pageNo: Int,
        pageSize: Int,
    ): Flow<CameraResultResponse> =
        flow { emit(apiService.getCamaraList(deviceId, pageNo, pageSize)) }

    override fun getPhotoList(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        pageNo: Int,
        pageSize: Int,
    ): Flow<PhotoListResponse> =
        flow { emit(apiService.getPhotoList(deviceId, timeFrom, timeTo, pageNo, pageSize)) }

    // --- StreamMax APIs ---
    override fun streamMaxVideoGetLive(parameter: CameraLiveApiParameter): Flow<CameraLiveStreamMaxResponse> =
        flow {
            // The service arguments are positional, so this order of serverId, terminalId,
            // channelId, audio, streamType and serverPort must match the service signature;
            // swapping two same-typed fields would still compile but send the wrong values.
            val response = apiService.streamMaxLiveGetLink(
                parameter.serverId,
                parameter.terminalId,
                parameter.channelId,
                parameter.audio,
                parameter.streamType,
                parameter.serverPort,
            )
            emit(response)
        }

    /**
     * Only the server id and session string are forwarded; nothing here checks that the session is
     * still open.
     */
    override fun streamMaxVideoCloseLive(
        serverId: String,
        session: String,
    ): Flow<BaseAPIResponse> =
        flow { emit(apiService.streamMaxLiveCloseLink(serverId, session)) }

    override fun streamMaxPlaybackGetRecordList(parameter: CameraPlaybackApiParameter): Flow<StreamMaxRecordListResponse> =
        flow {
            // StreamMax takes terminalId first and serverId near the end, while the JIMI record
            // list below takes the same parameter type with serverId first, so the two argument
            // orders must not be copied between methods.
            val response = apiService.streamMaxPlaybackGetRecordList(
                parameter.terminalId,
                parameter.startTime,
                parameter.endTime,
                parameter.channelIds,
                parameter.serverId,
                parameter.storageType
            )
            emit(response)
        }

    override fun streamMaxPlaybackGetLink(parameter: CameraPlaybackLinkParameter): Flow<StreamMaxPlaybackResponse> =
        flow {
            // Same argument layout as the record-list call, but with a single channelId from the
            // link parameter instead of the channelIds field.
            val response = apiService.streamMaxPlaybackGetLink(
                parameter.terminalId,
                parameter.startTime,
                parameter.endTime,
                parameter.channelId,
                parameter.serverId,
                parameter.storageType
            )
            emit(response)
        }

    // --- JIMI APIs ---
    override fun jimiVideoGetLive(serverId: String, terminalId: String, channelId: String): Flow<CameraLiveJimiResponse> =
        flow { emit(apiService.jimiVideoGetLive(serverId, terminalId, channelId)) }

    /**
     * Playback reuses the live response type, and the file names go through as one string.
     */
    override fun jimiVideoGetPlayback(serverId: String, terminalId: String, fileNames: String): Flow<CameraLiveJimiResponse> =
        flow { emit(apiService.jimiVideoGetPlayback(serverId, terminalId, fileNames)) }

    override fun jimiVideoCloseLive(serverId: String, session: String): Flow<BaseAPIResponse> =
        flow { emit(apiService.jimiVideoCloseLive(serverId, session)) }

    /**
     * Reads serverId, terminalId, channelIds, startTime and endTime from the parameter;
     * storageType is not sent here, unlike the StreamMax record-list call.
     */
    override fun jimiVideoGetRecordList(parameter: CameraPlaybackApiParameter): Flow<RecordFileJimiResponse> =
        flow {
            emit(apiService.jimiVideoGetRecordList(
                parameter.serverId,
                parameter.terminalId,
                parameter.channelIds,
                parameter.startTime,
                parameter.endTime
            ))
        }

    // --- BABEL APIs ---
    override fun babelLiveGetLink(parameter: CameraLiveApiParameter): Flow<CameraLiveJimiResponse> =
        flow { emit(apiService.babelLiveGetLink(parameter.serverId, parameter.channelId, parameter.terminalId)) }

    /**
     * Unlike the other record-list calls, the day is split into separate year, month and day
     * fields, and the range is given by beginSecond and endSecond; channelId also comes before
     * terminalId here.
     */
    override fun babelPlaybackGetRecordList(parameter: CameraPlaybackBabelApiParameter): Flow<RecordFileBabelResponse> =
        flow {
            emit(apiService.babelPlaybackGetRecordList(
                parameter.serverId,
                parameter.channelId,
                parameter.terminalId,
                parameter.year,
                parameter.month,
                parameter.day,
                parameter.beginSecond,
                parameter.endSecond
            ))
        }

    // --- Media Server APIs ---
    override fun fetchMediaServerSession(serverId: String): Flow<MediaLiveResponse> =
        flow { emit(apiService.fetchMediaServerSession(serverId)) }

    /**
     * Only imei and channels are sent, and the other fields of the request info are ignored.
     */
    override fun fetchMediaLiveUrl(requestInfo: MediaRequestInfo): Flow<MediaLiveResponse> =
        flow { emit(apiService.fetchMediaLiveUrl(requestInfo.imei, requestInfo.channels)) }

    /**
     * Sends fileName with the time range but not fileDuration.
     */
    override fun fetchMediaPlaybackUrl(requestInfo: MediaRequestInfo): Flow<MediaPlaybackResponse> =
        flow {
            emit(apiService.fetchMediaPlaybackUrl(
                requestInfo.imei,
                requestInfo.channels,
                requestInfo.startTime,
                requestInfo.endTime,
                requestInfo.fileName
            ))
        }

    /**
     * Sends fileDuration where the playback call sends fileName, so one request info object can
     * serve both calls.
     */
    override fun fetchMediaRecordList(requestInfo: MediaRequestInfo): Flow<MediaRecordListResponse> =
        flow {
            emit(apiService.fetchMediaRecordList(
                requestInfo.imei,
                requestInfo.channels,
                requestInfo.startTime,
                requestInfo.endTime,
                requestInfo.fileDuration
            ))
        }

    /**
     * Closing needs only imei and session from the request info.
     */
    override fun closeMedia(requestInfo: MediaRequestInfo): Flow<BaseAPIResponse> =
        flow { emit(apiService.closeMedia(requestInfo.imei, requestInfo.session)) }
}
