/*
 * Implements CommonRepository by wrapping each CommonApiService call in a cold Flow that emits at
 * most one response. It keeps no state besides the injected apiService and passes every argument
 * to the service unchanged, with no checks or mapping. Because flow {} is cold, a request is made
 * only when a collector starts, and again on each new collection, so collecting the same Flow
 * twice calls the service twice. The call runs in the collector's coroutine context, so choosing a
 * dispatcher and handling errors are left to the caller.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.CommonApiService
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

class CommonRepositoryImpl(private val apiService: CommonApiService) : CommonRepository {

    /**
     * Like every call here, a failed request reaches the collector only as an exception, with no
     * value emitted first.
     */
    override fun getAddress(
        lat: String,
        lng: String,
        type: String,
    ): Flow<GeocodeResponse> = flow {
        // lat and lng stay strings here, so their format and range are up to the caller and the
        // service.
        emit(apiService.getAddress(lat, lng, type))
    }

    /**
     * A failed request reaches the collector only as an exception, with no value emitted first.
     */
    override fun getBulkAddress(body: RequestBody): Flow<GeocodeBulkResponse> = flow {
        // The caller's body is forwarded as built; its content and media type are not inspected
        // here.
        emit(apiService.getBulkAddress(body))
    }

    /**
     * Every method from here on uses the same pattern: emit the one response, or let the failure
     * reach the collector as an exception.
     */
    override fun signIn(
        infoBody: SignInBody
    ): Flow<LoginResponse> = flow {
        emit(apiService.signIn(infoBody))
    }

    override fun signInWithImei(
        body: RequestBody
    ): Flow<LoginImeiResponse> = flow {
        emit(apiService.signInWithImei(body))
    }

    override fun getProfile(): Flow<UserProfileResponse> = flow {
        emit(apiService.getProfile())
    }

    override fun deviceGroupList(userId: String): Flow<DeviceGroupResponse> = flow {
        emit(apiService.deviceGroupList(userId))
    }

    /**
     * favorite is an Int passed straight through; the repository gives it no meaning of its own.
     */
    override fun trackingList(userId: String, favorite: Int): Flow<TrackingResponse> = flow {
        emit(apiService.trackingList(userId, favorite))
    }

    override fun trackingListDistributor(
        userId: String,
        subAccount: Boolean,
        maxItem: Int,
        textSearch: String
    )
            : Flow<TrackingDistributorResponse> = flow {
        // subAccount, maxItem and textSearch reach the service exactly as given, with no limit
        // applied to maxItem here.
        emit(apiService.trackingListDistributor(userId, subAccount, maxItem, textSearch))
    }

    override fun trackingListOptimized(
        userId: String,
        timeFrom: Long,
        favorite: Int
    ): Flow<TrackingResponse> = flow {
        // Unlike trackingTail, playback and todayDistance, which take time strings, this takes
        // timeFrom as a Long, and the repository converts between neither form.
        emit(apiService.trackingListOptimized(userId, timeFrom, favorite))
    }

    override fun trackingOne(deviceId: String): Flow<TrackingOneResponse> = flow {
        emit(apiService.trackingOne(deviceId))
    }

    override fun loadDetail(deviceId: String): Flow<DeviceResponse> = flow {
        emit(apiService.loadDetail(deviceId))
    }

    override fun trackingTail(deviceId: String, timeTo: String): Flow<TrackingTailResponse> = flow {
        emit(apiService.trackingTail(deviceId, timeTo))
    }

    override fun playback(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        polyline: String,
        fullPoint: String
    ): Flow<PlaybackResponse> = flow {
        // polyline and fullPoint are forwarded untouched; the repository never reads them.
        emit(apiService.playback(deviceId, timeFrom, timeTo, polyline, fullPoint))
    }

    override fun todayDistance(
        deviceId: String,
        timeFrom: String,
        timeTo: String
    ): Flow<PlaybackDistanceResponse> = flow {
        emit(apiService.todayDistance(deviceId, timeFrom, timeTo))
    }

    override fun getLandmarkListAll(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<LandmarkListResponse> =
        flow {
            // userId is nullable and is passed on as is, null included; pageNo and pageSize are
            // not range-checked, so paging rules come from the service.
            emit(apiService.getLandmarkListAll(userId, pageNo, pageSize))
        }

    override fun getFenceListAll(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<FenceListResponse> =
        flow {
            // As with landmarks, a null userId and any page values go to the service without
            // checks.
            emit(apiService.getFenceListAll(userId, pageNo, pageSize))
        }

    override fun getDeviceType(id: String): Flow<DeviceTypeResponse> = flow {
        emit(apiService.getDeviceType(id))
    }

    override fun getDeviceTypeList(
        id: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<DeviceTypeListResponse> = flow {
        emit(apiService.getDeviceTypeList(id, pageNo, pageSize))
    }

    override fun getDeviceConfig(
    ): Flow<DeviceConfigResponse> = flow {
        emit(apiService.getDeviceConfig())
    }

    override fun createCommand(
        info: RequestBody
    ): Flow<CommandResponse> = flow {
        emit(apiService.createCommand(info))
    }

    override fun getCommand(
        cmdId: String,
        userId: String
    ): Flow<CommandResultResponse> = flow {
        emit(apiService.getCommand(cmdId, userId))
    }

    override fun getAlertSendGov(
        userId: String, imei: String, pageNo: Int, pageSize: Int
    ): Flow<CommandResultResponse> = flow {
        // This four-argument overload calls getCommandList and yields a CommandResultResponse, the
        // same type getCommand returns; Kotlin picks it over the overload below by the argument
        // list alone.
        emit(apiService.getCommandList(userId, imei, pageNo, pageSize))
    }

    override fun getAlertSendGov(
        userId: String, subAccount: Boolean
    ): Flow<GovAlertResponse> = flow {
        // The two-argument overload is the one that calls apiService.getAlertSendGov and yields
        // GovAlertResponse.
        emit(apiService.getAlertSendGov(userId, subAccount))
    }

    override fun updateDevice(deviceId: String, info: RequestBody): Flow<DeviceResponse> = flow {
        emit(apiService.updateDevice(deviceId, info))
    }

    override fun getDevicePINCode(body: RequestBody): Flow<PINCodeResponse> = flow {
        // getDevicePINCode maps onto the service's getPinCode, with the body passed through
        // unchanged.
        emit(apiService.getPinCode(body))
    }

    override fun trackingPhoto(deviceIds: String): Flow<TrackingPhotoResponse> = flow {
        emit(apiService.trackingPhoto(deviceIds))
    }

    override fun getVehicleDriverList(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<VehicleDriversResult> = flow {
        emit(apiService.getVehicleDriverList(userId, pageNo, pageSize))
    }

    override fun createDriver(info: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.createDriver(info))
    }

    override fun updateDriver(deviceId: Int, info: RequestBody): Flow<BaseAPIResponse> = flow {
        // deviceId is an Int and is forwarded together with info exactly as given.
        emit(apiService.updateDriver(deviceId, info))
    }

    override fun updateDriverAvatar(avatarInfo: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.updateDriverAvatar(avatarInfo))
    }

    override fun deleteDriver(deviceId: Int): Flow<BaseAPIResponse> {
        return flow {
            // Written with a block body and an explicit return, but it builds the same cold,
            // single-emission flow as the expression-bodied methods above.
            emit(apiService.deleteDriver(deviceId))
        }
    }

}
