/*
 * Contract for shared remote operations: sign-in, profile, live and historic tracking, drivers,
 * government alerts, device commands and settings, landmarks, fences and geocoding. Each method
 * returns a Flow of a typed response. Many parameters carry defaults, so callers pass only what
 * differs. Times are Strings everywhere except trackingListOptimized, which takes a Long timeFrom.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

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

interface CommonRepository {

    /**
     * Same signature as AccountRepository.getProfile.
     */
    fun getProfile(): Flow<UserProfileResponse>
    fun trackingTail (deviceId: String, timeTo: String) : Flow<TrackingTailResponse>
    fun todayDistance(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = ""
    ): Flow<PlaybackDistanceResponse>

    /**
     * polyline and fullPoint are Strings defaulting to "1", not Booleans. deviceId and the time
     * range default to empty strings.
     */
    fun playback(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = "",
        polyline: String = "1",
        fullPoint: String = "1"
    ): Flow<PlaybackResponse>

    fun trackingPhoto(deviceIds: String): Flow<TrackingPhotoResponse>
    fun trackingOne(deviceId: String): Flow<TrackingOneResponse>
    /**
     * favorite defaults to 1 here and in trackingListOptimized.
     */
    fun trackingList(userId: String, favorite: Int = 1): Flow<TrackingResponse>

    fun trackingListOptimized(userId: String, timeFrom: Long, favorite: Int = 1): Flow<TrackingResponse>

    /**
     * By default subAccount is false, maxItem is 200 and textSearch is an empty string.
     */
    fun trackingListDistributor(
        userId: String,
        subAccount: Boolean = false,
        maxItem: Int = 200,
        textSearch: String = "",
    ): Flow<TrackingDistributorResponse>

    fun getVehicleDriverList(userId: String, pageNo: Int, pageSize: Int): Flow<VehicleDriversResult>

    fun createDriver(info: RequestBody): Flow<BaseAPIResponse>

    /**
     * This parameter is named deviceId but typed Int, unlike the String device ids elsewhere in
     * this interface.
     */
    fun updateDriver(deviceId: Int, info: RequestBody): Flow<BaseAPIResponse>

    fun deleteDriver(deviceId: Int): Flow<BaseAPIResponse>

    fun updateDriverAvatar(
        avatarInfo: RequestBody,
    ): Flow<BaseAPIResponse>

    /**
     * getAlertSendGov is overloaded. This two-argument form returns GovAlertResponse, while the
     * paged form below with imei returns CommandResultResponse. The argument list decides which
     * one is called.
     */
    fun getAlertSendGov(
        userId: String,
        subAccount: Boolean,
    ): Flow<GovAlertResponse>

    fun getAlertSendGov(
        userId: String,
        imei: String,
        pageNo: Int,
        pageSize: Int,
    ): Flow<CommandResultResponse>

    fun createCommand(info: RequestBody): Flow<CommandResponse>

    /**
     * userId defaults to an empty string, so a call site can pass cmdId alone.
     */
    fun getCommand(cmdId: String, userId: String = ""): Flow<CommandResultResponse>

    fun getDevicePINCode(body: RequestBody): Flow<PINCodeResponse>

    fun loadDetail(deviceId: String): Flow<DeviceResponse>

    fun updateDevice(deviceId: String, info: RequestBody): Flow<DeviceResponse>

    fun deviceGroupList(userId: String): Flow<DeviceGroupResponse>

    /**
     * Defaults are pageNo -1 and pageSize 100. The landmark and fence lists below also default
     * pageNo to -1, but pageSize to 10.
     */
    fun getDeviceTypeList(id: String = "", pageNo: Int = -1, pageSize: Int = 100):
            Flow<DeviceTypeListResponse>


    fun getDeviceType(id: String = ""): Flow<DeviceTypeResponse>

    fun signInWithImei(body: RequestBody): Flow<LoginImeiResponse>

    /**
     * signIn takes a typed SignInBody, while signInWithImei takes a raw RequestBody.
     */
    fun signIn(infoBody: SignInBody): Flow<LoginResponse>

    fun getDeviceConfig(): Flow<DeviceConfigResponse>

    /**
     * userId is nullable here with an empty-string default, unlike the non-null userIds elsewhere.
     */
    fun getLandmarkListAll(userId: String? = "", pageNo: Int = -1, pageSize: Int = 10): Flow<LandmarkListResponse>

    fun getFenceListAll(userId: String? = "", pageNo: Int = -1, pageSize: Int = 10): Flow<FenceListResponse>

    /**
     * A single lookup takes lat, lng and type as Strings. getBulkAddress takes one RequestBody
     * instead.
     */
    fun getAddress(lat: String, lng: String, type: String): Flow<GeocodeResponse>

    fun getBulkAddress(body: RequestBody): Flow<GeocodeBulkResponse>

}
