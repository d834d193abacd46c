/*
 * Gives callers one injectable entry point for login, tracking, playback, map, device, command,
 * driver and alert data by forwarding each call to one of two repositories. Only getLastLoginList
 * reads from LastLoginRepository; every other method passes its arguments unchanged to
 * CommonRepository and returns that repository's Flow as is. No state is held beyond the two
 * injected repositories, so the methods can be called in any order. This class adds no mapping,
 * error handling or thread switching, so whatever a returned Flow emits or throws reaches the
 * collector directly; what it does add is the default argument values on many methods.
 */
package vn.pelrevex.common.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.data.database.entity.LastLogin
import vn.pelrevex.data.local.LastLoginRepository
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
import vn.pelrevex.domain.repository.CommonRepository

/**
 * Declared open so its methods can be overridden; both dependencies arrive through the injected
 * constructor and are never reassigned.
 */
open class CommonUseCase @Inject constructor(
    private val lastLoginRepository: LastLoginRepository,
    private val repository: CommonRepository
) {

    /**
     * Reads the stored last-login entries from LastLoginRepository rather than from
     * CommonRepository.
     */
    fun getLastLoginList(): Flow<List<LastLogin>> = lastLoginRepository.getLastLogins()

    fun getAddress(lat: String, lng: String, type: String): Flow<GeocodeResponse> {
        return repository.getAddress(lat, lng, type)
    }

    fun getBulkAddress(body: RequestBody): Flow<GeocodeBulkResponse> {
        return repository.getBulkAddress(body)
    }

    /**
     * The sign-in body is forwarded exactly as the caller built it; nothing here checks or changes
     * its fields.
     */
    fun signIn(infoBody: SignInBody): Flow<LoginResponse> {
        return repository.signIn(infoBody)
    }

    fun signInWithImei(body: RequestBody): Flow<LoginImeiResponse> {
        return repository.signInWithImei(body)
    }

    fun getProfile(): Flow<UserProfileResponse> {
        return repository.getProfile()
    }


    fun deviceGroupList(userId: String): Flow<DeviceGroupResponse> {
        return repository.deviceGroupList(userId)
    }

    /**
     * When favorite is omitted it becomes 1, so trackingList(id) and trackingList(id, 1) make the
     * same repository call.
     */
    fun trackingList(userId: String, favorite: Int = 1): Flow<TrackingResponse> {
        return repository.trackingList(userId, favorite)
    }

    /**
     * Omitted arguments become subAccount false, maxItem 200 and an empty textSearch before
     * reaching the repository.
     */
    fun trackingListDistributor(
        userId: String,
        subAccount: Boolean = false,
        maxItem: Int = 200,
        textSearch: String = ""
    ): Flow<TrackingDistributorResponse> {
        return repository.trackingListDistributor(userId, subAccount, maxItem, textSearch)
    }

    fun trackingListOptimized(userId: String, timeFrom: Long, favorite: Int = 1):
            Flow<TrackingResponse> {
        return repository.trackingListOptimized(userId, timeFrom, favorite)
    }

    fun loadDetail(deviceId: String): Flow<DeviceResponse> {
        return repository.loadDetail(deviceId)
    }

    fun trackingOne(deviceId: String): Flow<TrackingOneResponse> {
        return repository.trackingOne(deviceId)
    }

    fun trackingPhoto(deviceIds: String): Flow<TrackingPhotoResponse> {
        return repository.trackingPhoto(deviceIds)
    }

    fun trackingTail(deviceId: String, timeTo: String = ""): Flow<TrackingTailResponse> {
        return repository.trackingTail(deviceId, timeTo)
    }

    /**
     * Every argument has a default, so playback() alone forwards three empty strings plus "1" for
     * both polyline and fullPoint; callers normally pass the device and time range themselves.
     */
    fun playback(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = "",
        polyline: String = "1",
        fullPoint: String = "1"
    ): Flow<PlaybackResponse> {
        return repository.playback(deviceId, timeFrom, timeTo, polyline, fullPoint)
    }

    fun todayDistance(
        deviceId: String = "",
        timeFrom: String = "",
        timeTo: String = ""
    ): Flow<PlaybackDistanceResponse> {
        return repository.todayDistance(deviceId, timeFrom, timeTo)
    }

    /**
     * userId is nullable, and the "" default applies only when the argument is left out, so an
     * explicit null is forwarded to the repository as null.
     */
    fun getLandmarkListAll(userId: String? = "", pageNo: Int = -1, pageSize: Int = 10): Flow<LandmarkListResponse> {
        return repository.getLandmarkListAll(userId, pageNo, pageSize)
    }

    /**
     * Same defaults and null handling as getLandmarkListAll, applied to fences.
     */
    fun getFenceListAll(userId: String? = "", pageNo: Int = -1, pageSize: Int = 10): Flow<FenceListResponse> {
        return repository.getFenceListAll(userId, pageNo, pageSize)
    }

    fun getDeviceType(id: String = ""): Flow<DeviceTypeResponse> = repository.getDeviceType(id)

    fun getDeviceTypeList(id: String = "", pageNo: Int = -1, pageSize: Int = 10):
            Flow<DeviceTypeListResponse> = repository.getDeviceTypeList(id, pageNo, pageSize)


    fun getDeviceConfig(): Flow<DeviceConfigResponse> = repository.getDeviceConfig()


    fun createCommand(info: RequestBody): Flow<CommandResponse> = repository.createCommand(info)

    fun getCommand(cmdId: String, userId: String = ""): Flow<CommandResultResponse> {
        return repository.getCommand(cmdId, userId)
    }

    // The command list is served by the repository's paged getAlertSendGov overload.
    fun getCommandList(userId: String, imei: String, pageNo: Int, pageSize: Int): Flow<CommandResultResponse> {
        // The result has the same CommandResultResponse type as getCommand, whereas the
        // two-argument getAlertSendGov overload used at the end of this class returns
        // GovAlertResponse.
        return repository.getAlertSendGov(userId, imei, pageNo, pageSize)
    }

    /**
     * Each RequestBody argument in this class is passed through unread, so its content and media
     * type are set entirely by the caller.
     */
    fun updateDevice(deviceId: String, info: RequestBody): Flow<DeviceResponse> {
        return repository.updateDevice(deviceId, info)
    }

    fun getDevicePINCode(body: RequestBody): Flow<PINCodeResponse> = repository.getDevicePINCode(body)


    /**
     * Calls repository.getDeviceType with the same id, so getServicePackage(id) yields exactly
     * what getDeviceType(id) yields.
     */
    fun getServicePackage(id: String = ""): Flow<DeviceTypeResponse> = repository.getDeviceType(id)


    fun getVehicleDriverList(userId: String, pageNo: Int = -1, pageSize: Int = 10): Flow<VehicleDriversResult> {
        return repository.getVehicleDriverList(userId, pageNo, pageSize)
    }

    fun createDriver(info: RequestBody): Flow<BaseAPIResponse> {
        return repository.createDriver(info)
    }

    /**
     * Driver ids are Int here and in deleteDriver, unlike the String device and user ids elsewhere
     * in this class.
     */
    fun updateDriver(driverId: Int, info: RequestBody): Flow<BaseAPIResponse> {
        return repository.updateDriver(driverId, info)
    }

    fun updateDriverAvatar(avatarInfo: RequestBody): Flow<BaseAPIResponse> {
        return repository.updateDriverAvatar(avatarInfo)
    }

    fun deleteDriver(driverId: Int): Flow<BaseAPIResponse> {
        return repository.deleteDriver(driverId)
    }


    /**
     * subAccount defaults to true here, the opposite of trackingListDistributor's false, so
     * leaving it out gives different values in the two calls.
     */
    fun getAlertSendGov(userId: String, subAccount: Boolean = true): Flow<GovAlertResponse> {
        return repository.getAlertSendGov(userId, subAccount)
    }

}
