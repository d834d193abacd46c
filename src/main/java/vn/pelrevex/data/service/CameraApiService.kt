/*
 * Declares the HTTP endpoints the app calls for camera data: camera and photo lists, live and
 * playback stream links, recorded-file lists and stream closing, grouped by media backend.
 * Retrofit generates the implementation. Each suspend method sends one request, turns its @Query
 * arguments into URL query parameters, and converts the reply body to the declared response type.
 * Query key names and HTTP verbs differ from backend to backend, so a stream opened through one
 * group's method should be closed through the same group's close method.
 */
package vn.pelrevex.data.service

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.camera.CameraResultResponse
import vn.pelrevex.domain.models.camera.MediaLiveResponse
import vn.pelrevex.domain.models.camera.MediaPlaybackResponse
import vn.pelrevex.domain.models.camera.MediaRecordListResponse
import vn.pelrevex.domain.models.camera.babel.RecordFileBabelResponse
import vn.pelrevex.domain.models.camera.jimi.CameraLiveJimiResponse
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimiResponse
import vn.pelrevex.domain.models.camera.streamax.CameraLiveStreamMaxResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxPlaybackResponse
import vn.pelrevex.domain.models.camera.streamax.StreamMaxRecordListResponse
import vn.pelrevex.domain.models.photo.PhotoListResponse

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments that base URL carries. These suspend methods return a body type, so a
 * non-2xx reply is thrown as retrofit2.HttpException rather than returned, and callers need to
 * catch it.
 */
interface CameraApiService {

    // CommonCameraServices
    @GET("/api/settings/cameras")
    suspend fun getCamaraList(
        @Query("deviceId") deviceId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): CameraResultResponse


    // Common Photo Capture Service

    @GET("/api/photo/history")
    suspend fun getPhotoList(
        @Query("deviceId") deviceId: String,
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): PhotoListResponse

    // MediaServices
    @GET("/api/mdvr/session")
    suspend fun fetchMediaServerSession(
        @Query("cameraServer") serverId: String,
    ): MediaLiveResponse

    /**
     * Returns the same response type as the session fetch above, so callers read live links and
     * sessions through one model.
     */
    @GET("/api/media/live")
    suspend fun fetchMediaLiveUrl(
        @Query("imei") imei: String,
        @Query("chl") channel: String,
    ): MediaLiveResponse

    /**
     * All requested channels travel in the single chl value, so the caller must build that one
     * string before calling.
     */
    @GET("/api/media/filelist")
    suspend fun fetchMediaRecordList(
        @Query("imei") imei: String,
        @Query("chl") channels: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("fileDuration") fileDuration: Int
    ): MediaRecordListResponse

    /**
     * The time window and fileName together pick the clip whose playback link is returned.
     */
    @GET("/api/media/playback")
    suspend fun fetchMediaPlaybackUrl(
        @Query("imei") imei: String,
        @Query("chl") channel: String,
        @Query("startTime") startTime: String,
        @Query("endTime") endTime: String,
        @Query("fileName") fileName: String
    ): MediaPlaybackResponse

    /**
     * Uses DELETE, while the Streamax close uses POST and the Jimi close uses GET, so each
     * backend's close must go through its own method.
     */
    @DELETE("/api/media/close")
    suspend fun closeMedia(
        @Query("imei") imei: String,
        @Query("session") session: String
    ): BaseAPIResponse

    // Streamax Services

    @POST("/api/streamax/live/close")
    suspend fun streamMaxLiveCloseLink(
        @Query("cameraServer") serverId: String,
        @Query("session") session: String = "",
    ): BaseAPIResponse

    @GET("/api/streamax/live/video")
    suspend fun streamMaxLiveGetLink(
        @Query("cameraServer") serverId: String,
        @Query("terid") terminalId: String = "",
        @Query("chl") channelId: String = "",
        @Query("audio") audio: Int = 1,
        @Query("st") streamType: Int = 1,
        @Query("port") port: Int = 443,
    ): CameraLiveStreamMaxResponse

    /**
     * The terminal id comes first here and serverId fifth, unlike the live call. Named arguments
     * keep these same-typed strings from being swapped. Here st carries storageType, while in the
     * live call it carries streamType.
     */
    @GET("/api/streamax/record/filelist")
    suspend fun streamMaxPlaybackGetRecordList(
        @Query("terid") terminalId: String,
        @Query("starttime") startTime: String,
        @Query("endtime") endTime: String,
        @Query("chl") channels: String,
        @Query("cameraServer") serverId: String,
        @Query("st") storageType: Int = 1,
    ): StreamMaxRecordListResponse

    /**
     * The parameter is named imei but is sent under the terid key, the same key the Streamax
     * record list uses for terminalId.
     */
    @GET("/api/streamax/playback")
    suspend fun streamMaxPlaybackGetLink(
        @Query("terid") imei: String,
        @Query("starttime") startTime: String,
        @Query("endtime") endTime: String,
        @Query("chl") channel: String,
        @Query("cameraServer") serverId: String,
        @Query("st") storageType: Int = 1,
    ): StreamMaxPlaybackResponse

    // Jimi Services

    @GET("/api/jimi/live/video")
    suspend fun jimiVideoGetLive(
        @Query("cameraServer") serverId: String,
        @Query("terid") terminalId: String = "",
        @Query("chl") channelId: String = "",
    ): CameraLiveJimiResponse

    /**
     * Closes a Jimi live stream with a GET request, taking the same cameraServer key as the live
     * request.
     */
    @GET("/api/jimi/live/close")
    suspend fun jimiVideoCloseLive(
        @Query("cameraServer") serverId: String,
        @Query("session") session: String = "",
    ): BaseAPIResponse

    /**
     * The keys here are camelCase startTime and endTime, unlike the lowercase starttime and
     * endtime the Streamax calls send.
     */
    @GET("/api/jimi/record/filelist")
    suspend fun jimiVideoGetRecordList(
        @Query("cameraServer") serverId: String,
        @Query("terid") terminalId: String,
        @Query("chl") channelIds: String,
        @Query("startTime") timeFrom: String,
        @Query("endTime") timeTo: String,
    ): RecordFileJimiResponse

    /**
     * Returns the same response type as the Jimi live call, so playback and live results share one
     * parser. Several file names travel as one string.
     */
    @GET("/api/jimi/playback")
    suspend fun jimiVideoGetPlayback(
        @Query("cameraServer") serverId: String,
        @Query("terid") terminalId: String = "",
        @Query("fileNames") fileNames: String = "",
    ): CameraLiveJimiResponse

    // Babel Services


    @GET("/api/mdvr/live/video")
    suspend fun babelLiveGetLink(
        @Query("cameraServer") serverId: String,
        @Query("channelNumber") channelId: String = "",
        @Query("deviceNumber") terminalId: String = "",
    ): CameraLiveJimiResponse


    /**
     * The date is split into separate YEAR, MON and DAY integers, with BEG and END as second
     * values. The upper-case keys must match exactly, since Retrofit sends them exactly as
     * written.
     */
    @GET("/api/mdvr/playback")
    suspend fun babelPlaybackGetRecordList(
        @Query("cameraServer") serverId: String,
        @Query("CHN") channelId: String = "",
        @Query("DevIDNO") terminalId: String = "",
        @Query("YEAR") year: Int = 0,
        @Query("MON") month: Int = 0,
        @Query("DAY") day: Int = 0,
        @Query("BEG") beginSecond: Int = 0,
        @Query("END") endSecond: Int = 0,
        @Query("ARM1") arm1: Int = 0,
        @Query("ARM2") arm2: Int = 0,
        @Query("LOC") loc: Int = 1,
        @Query("RECTYPE") recType: Int = 0,
        @Query("FILEATTR") fileAttribute: Int = 2,
        @Query("RES") res: Int = 0,
        @Query("STREAM") stream: Int = -1,
        @Query("STORE") store: Int = 0,
    ): RecordFileBabelResponse


}
