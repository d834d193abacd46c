/*
 * Declares the shared Retrofit endpoints for login, profile, drivers, map tracking, playback,
 * device settings, geocoding, PIN codes, alerts, commands, device types, groups and device config.
 * Retrofit builds the implementation from the annotations. Each suspend method sends one HTTP
 * request and converts the body into the declared model, throwing on a non-2xx status or a
 * transport failure. Paths starting with a slash resolve against the host root, while the two
 * relative ones (auth login, PIN code) resolve under the base URL's own path.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.TrackingDistributorResponse
import vn.pelrevex.domain.models.TrackingOneResponse
import vn.pelrevex.domain.models.TrackingResponse
import vn.pelrevex.domain.models.TrackingTailResponse
import vn.pelrevex.domain.models.alertGov.GovAlertResponse
import vn.pelrevex.domain.models.command.CommandResponse
import vn.pelrevex.domain.models.command.CommandResultResponse
import vn.pelrevex.domain.models.device.DeviceResponse
import vn.pelrevex.domain.models.device.PINCodeResponse
import vn.pelrevex.domain.models.deviceConfig.DeviceConfigResponse
import vn.pelrevex.domain.models.devicegroup.DeviceGroupResponse
import vn.pelrevex.domain.models.devicetype.DeviceTypeListResponse
import vn.pelrevex.domain.models.devicetype.DeviceTypeResponse
import vn.pelrevex.domain.models.driver.VehicleDriversResult
import vn.pelrevex.domain.models.fence.FenceListResponse
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse
import vn.pelrevex.domain.models.geocode.GeocodeResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.login.LoginImeiResponse
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.SignInBody
import vn.pelrevex.domain.models.photo.TrackingPhotoResponse
import vn.pelrevex.domain.models.playback.PlaybackDistanceResponse
import vn.pelrevex.domain.models.playback.PlaybackResponse
import vn.pelrevex.domain.models.user.UserProfileResponse

/**
 * Parameters typed RequestBody are passed through by Retrofit without a converter, so the caller
 * sets their content and media type. Query parameters with defaults still send the default value.
 */
interface CommonApiService {

    // Auth
    @Headers("Content-Type:application/json")
    @POST("auth/login")
    suspend fun signIn(@Body body: SignInBody): LoginResponse

    /**
     * Unlike signIn, no Content-Type header is declared here, so the header comes from the media
     * type of the RequestBody the caller builds.
     */
    @POST("auth/login/imei")
    suspend fun signInWithImei(@Body body: RequestBody): LoginImeiResponse

    // User
    @GET("/api/users/profile")
    @Headers("Content-Type:application/json")
    suspend fun getProfile(): UserProfileResponse

    // Driver
    @POST("/api/settings/drivers")
    suspend fun createDriver(@Body info: RequestBody): BaseAPIResponse

    @PUT("/api/settings/drivers/avatar")
    suspend fun updateDriverAvatar(@Body info: RequestBody): BaseAPIResponse

    /**
     * Unlike the landmark and fence lists, all three query values are required here, so callers
     * always choose the page explicitly.
     */
    @GET("/api/settings/drivers")
    suspend fun getVehicleDriverList(
        @Query("userId") userId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): VehicleDriversResult

    /**
     * With encoded = true the id is placed into the path without escaping; for an Int this changes
     * nothing, since its decimal text needs no escaping.
     */
    @DELETE("/api/settings/drivers/{driverId}")
    suspend fun deleteDriver(@Path(value = "driverId", encoded = true) driverId: Int): BaseAPIResponse

    /**
     * Shares the path of deleteDriver; only the HTTP method decides whether the driver is updated
     * or removed.
     */
    @PUT("/api/settings/drivers/{driverId}")
    suspend fun updateDriver(
        @Path(value = "driverId", encoded = true) driverId: Int,
        @Body info: RequestBody,
    ): BaseAPIResponse

    // Landmark
    @GET("/api/pois")
    suspend fun getLandmarkListAll(
        @Query("userId") userId: String? = "",
        @Query("pageNo") pageNo: Int = -1,
        @Query("pageSize") pageSize: Int = 10,
    ): LandmarkListResponse

    // Fence
    @GET("/api/geofences")
    suspend fun getFenceListAll(
        @Query("userId") userId: String? = "",
        @Query("pageNo") pageNo: Int = -1,
        @Query("pageSize") pageSize: Int = 10,
    ): FenceListResponse

    // Tracking
    @GET("/api/map/tracking-tail/{device_id}")
    @Headers("Content-Type:application/json")
    suspend fun trackingTail(
        @Path(value = "device_id", encoded = true) deviceId: String,
        @Query("timeTo") timeTo: String = "",
    ): TrackingTailResponse

    /**
     * deviceIds is a single string, so a caller with several devices joins them before calling;
     * Retrofit then URL-encodes the whole value.
     */
    @GET("/api/photo/tracking")
    suspend fun trackingPhoto(@Query("deviceIds") deviceIds: String): TrackingPhotoResponse

    /**
     * The Kotlin parameter textSearch is sent under the query name imei. Retrofit drops only null
     * query values, so with defaults the request sends userId=, subAccount=false, maxItem=200 and
     * imei=.
     */
    @GET("/api/map/tracking-distributor")
    @Headers("Content-Type:application/json")
    suspend fun trackingListDistributor(
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false,
        @Query("maxItem") maxItem: Int = 200,
        @Query("imei") textSearch: String = "",
    ): TrackingDistributorResponse

    @GET("/api/map/tracking")
    @Headers("Content-Type:application/json")
    suspend fun trackingList(
        @Query("userId") userId: String,
        @Query("favorite") favorite: Int = 1,
    ): TrackingResponse

    /**
     * Returns the same model as trackingList but from another path, and adds timeFrom as a Long,
     * sent as its decimal text.
     */
    @GET("/api/map/tracking/items")
    @Headers("Content-Type:application/json")
    suspend fun trackingListOptimized(
        @Query("userId") userId: String,
        @Query("timeFrom") timeFrom: Long,
        @Query("favorite") favorite: Int = 1,
    ): TrackingResponse

    /**
     * Because of encoded = true, deviceId enters the path as given, so a value containing '/' or
     * '?' would change the URL; callers must pass it already encoded.
     */
    @GET("/api/map/tracking/{device_id}")
    @Headers("Content-Type:application/json")
    suspend fun trackingOne(
        @Path(value = "device_id", encoded = true) deviceId: String,
    ): TrackingOneResponse

    // Playback
    @GET("/api/map/playback?")
    @Headers("Content-Type:application/json")
    suspend fun playback(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
        @Query("polyline") polyline: String = "1",
        @Query("fullPoint") fullPoint: String = "1",
    ): PlaybackResponse

    /**
     * Takes the same deviceId and time strings as playback, sent exactly as given with no
     * formatting here.
     */
    @GET("/api/map/distance?")
    @Headers("Content-Type:application/json")
    suspend fun todayDistance(
        @Query("deviceId") deviceId: String = "",
        @Query("timeFrom") timeFrom: String = "",
        @Query("timeTo") timeTo: String = "",
    ): PlaybackDistanceResponse

    // Device info
    @GET("/api/settings/devices/{device_id}")
    @Headers("Content-Type:application/json")
    suspend fun loadDetail(
        @Path(value = "device_id", encoded = true) deviceId: String,
    ): DeviceResponse

    /**
     * Uses the loadDetail path and returns the same DeviceResponse, so the updated device comes
     * back in the shape it is loaded in.
     */
    @PUT("/api/settings/devices/{device_id}")
    suspend fun updateDevice(
        @Path(value = "device_id", encoded = true) deviceId: String,
        @Body info: RequestBody,
    ): DeviceResponse

    // Geocoding
    @GET("/api/utility/maps/geocode?")
    @Headers("Content-Type:application/json")
    suspend fun getAddress(
        @Query("lat") lat: String = "",
        @Query("lng") lng: String = "",
        @Query("type") type: String = "0",
    ): GeocodeResponse

    /**
     * Unlike getAddress, the input travels in a POST body the caller builds rather than in query
     * values.
     */
    @POST("/api/utility/maps/geocodes")
    suspend fun getBulkAddress(@Body body: RequestBody): GeocodeBulkResponse

    // PIN code
    @POST("settings/devices/pin-code")
    suspend fun getPinCode(@Body body: RequestBody): PINCodeResponse

    // Alert Gov
    @GET("/api/utility/alert/sent-gov")
    suspend fun getAlertSendGov(
        @Query("userId") userId: String,
        @Query("subAccount") subAccount: Boolean,
    ): GovAlertResponse

    // Command
    @GET("/api/settings/commands")
    suspend fun getCommandList(
        @Query("userId") userId: String,
        @Query("imei") imei: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): CommandResultResponse

    /**
     * Same path as getCommandList, but it sends id instead of imei and paging; the default userId
     * goes out as userId=.
     */
    @GET("/api/settings/commands")
    suspend fun getCommand(
        @Query("id") cmdId: String,
        @Query("userId") userId: String = ""
    ): CommandResultResponse

    @POST("/api/settings/commands")
    suspend fun createCommand(
        @Body info: RequestBody
    ): CommandResponse

    /**
     * Same path as getDeviceTypeList; only the declared return type decides which model the
     * converter builds from the body.
     */
    @GET("/api/admin/device-type")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceType(
        @Query("id") id: String = "",
    ): DeviceTypeResponse

    /**
     * With all defaults the query sent is id=, pageNo=-1 and pageSize=100.
     */
    @GET("/api/admin/device-type")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceTypeList(
        @Query("id") id: String = "", // empty
        @Query("pageNo") pageNo: Int = -1, // -1
        @Query("pageSize") pageSize: Int = 100,
    ): DeviceTypeListResponse

    // Device group
    @GET("/api/settings/device-group")
    @Headers("Content-Type:application/json")
    suspend fun deviceGroupList(
        @Query("userId") userId: String
    ): DeviceGroupResponse

    // Config device
    @GET("/api/settings/devices/config")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceConfig(): DeviceConfigResponse
}
