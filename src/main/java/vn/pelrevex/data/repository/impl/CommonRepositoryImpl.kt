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

/**
 * Each method returns a cold flow, so the request runs again on every collect and never runs if
 * nobody collects.
 */
class CommonRepositoryImpl(private val apiService: CommonApiService) : CommonRepository {

    /**
     * Unlike the other calls, this one has no null fallback: a failed request reaches the
     * collector only as an exception, with no value emitted first.
     */
    override fun getAddress(
        lat: String,
        lng: String,
        type: String,
    ): Flow<GeocodeResponse> = flow {
        emit(apiService.getAddress(lat, lng, type))
    }

    /**
     * A failed request reaches the collector only as an exception, with no null value emitted
     * first.
     */
    override fun getBulkAddress(body: RequestBody): Flow<GeocodeBulkResponse> = flow {
        emit(apiService.getBulkAddress(body))
    }

    /**
     * Every method from here on uses the same pattern: emit the response, or on failure emit null
     * and then rethrow. A collector that only reads values sees null, and one that also handles
     * errors sees the exception.
     */
    override fun signIn(
        infoBody: SignInBody
    ): Flow<LoginResponse?> = flow {
        // The try also covers the collector's own code that runs inside emit, so an exception
        // thrown while handling a response lands in the catch below.
        try {
            emit(apiService.signIn(infoBody))
        } catch (e: Exception) {
            // The null goes out before the rethrow so that value-only collectors can reset their
            // state before the flow ends with an error.
            emit(null)
            // Rethrowing keeps the failure visible: without it the flow would complete normally
            // after emitting null, and callers could not tell a failed request from a successful
            // one.
            throw e
        }
    }

    override fun signInWithImei(
        body: RequestBody
    ): Flow<LoginImeiResponse?> = flow {
        try {
            emit(apiService.signInWithImei(body))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun getProfile(): Flow<UserProfileResponse?> = flow {
        try {
            emit(apiService.getProfile())
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun deviceGroupList(userId: String): Flow<DeviceGroupResponse?> = flow {
        try {
            emit(apiService.deviceGroupList(userId))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * The favorite flag goes to the service unchanged; no value is checked or mapped here.
     */
    override fun trackingList(userId: String, favorite: Int): Flow<TrackingResponse?> = flow {
        try {
            emit(apiService.trackingList(userId, favorite))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun trackingListDistributor(
        userId: String,
        subAccount: Boolean,
        maxItem: Int,
        textSearch: String
    )
            : Flow<TrackingDistributorResponse?> = flow {
        try {
            emit(apiService.trackingListDistributor(userId, subAccount, maxItem, textSearch))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * timeFrom goes to the service as a Long, while trackingTail, playback and todayDistance take
     * their times as Strings.
     */
    override fun trackingListOptimized(
        userId: String,
        timeFrom: Long,
        favorite: Int
    ): Flow<TrackingResponse?> = flow {
        try {
            emit(apiService.trackingListOptimized(userId, timeFrom, favorite))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun trackingOne(deviceId: String): Flow<TrackingOneResponse?> = flow {
        try {
            emit(apiService.trackingOne(deviceId))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun loadDetail(deviceId: String): Flow<DeviceResponse?> = flow {
        try {
            emit(apiService.loadDetail(deviceId))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun trackingTail(deviceId: String, timeTo: String): Flow<TrackingTailResponse?> = flow {
        try {
            emit(apiService.trackingTail(deviceId, timeTo))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun playback(
        deviceId: String,
        timeFrom: String,
        timeTo: String,
        polyline: String,
        fullPoint: String
    ): Flow<PlaybackResponse?> = flow {
        try {
            emit(apiService.playback(deviceId, timeFrom, timeTo, polyline, fullPoint))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun todayDistance(
        deviceId: String,
        timeFrom: String,
        timeTo: String
    ): Flow<PlaybackDistanceResponse?> = flow {
        try {
            emit(apiService.todayDistance(deviceId, timeFrom, timeTo))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * userId may be null here and is passed through as is. Paging values are not validated.
     */
    override fun getLandmarkListAll(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<LandmarkListResponse?> =
        flow {
            try {
                emit(apiService.getLandmarkListAll(userId, pageNo, pageSize))
            } catch (e: Exception) {
                emit(null)
                throw e
            }
        }

    override fun getFenceListAll(
        userId: String?,
        pageNo: Int,
        pageSize: Int
    ): Flow<FenceListResponse?> =
        flow {
            try {
                emit(apiService.getFenceListAll(userId, pageNo, pageSize))
            } catch (e: Exception) {
                emit(null)
                throw e
            }
        }

    override fun getDeviceType(id: String): Flow<DeviceTypeResponse?> = flow {
        try {
            emit(apiService.getDeviceType(id))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun getDeviceTypeList(
        id: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<DeviceTypeListResponse?> = flow {
        try {
            emit(apiService.getDeviceTypeList(id, pageNo, pageSize))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun getDeviceConfig(
    ): Flow<DeviceConfigResponse?> = flow {
        try {
            emit(apiService.getDeviceConfig())
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun createCommand(
        info: RequestBody
    ): Flow<CommandResponse?> = flow {
        try {
            emit(apiService.createCommand(info))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun getCommand(
        cmdId: String,
        userId: String
    ): Flow<CommandResultResponse?> = flow {
        try {
            emit(apiService.getCommand(cmdId, userId))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * This overload returns CommandResultResponse from getCommandList, paged by pageNo and
     * pageSize for one imei. The overload below returns GovAlertResponse.
     */
    override fun getAlertSendGov(
        userId: String, imei: String, pageNo: Int, pageSize: Int
    ): Flow<CommandResultResponse?> = flow {
        try {
            emit(apiService.getCommandList(userId, imei, pageNo, pageSize))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * Overloads are told apart only by their parameters. Keep these two signatures distinct.
     */
    override fun getAlertSendGov(
        userId: String, subAccount: Boolean
    ): Flow<GovAlertResponse?> = flow {
        try {
            emit(apiService.getAlertSendGov(userId, subAccount))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun updateDevice(deviceId: String, info: RequestBody): Flow<DeviceResponse?> = flow {
        try {
            emit(apiService.updateDevice(deviceId, info))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun getDevicePINCode(body: RequestBody): Flow<PINCodeResponse?> = flow {
        try {
            emit(apiService.getPinCode(body))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * deviceIds is a single String passed through unchanged. Any joining of several ids is up to
     * the caller.
     */
    override fun trackingPhoto(deviceIds: String): Flow<TrackingPhotoResponse?> = flow {
        try {
            emit(apiService.trackingPhoto(deviceIds))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun getVehicleDriverList(
        userId: String,
        pageNo: Int,
        pageSize: Int
    ): Flow<VehicleDriversResult?> = flow {
        try {
            emit(apiService.getVehicleDriverList(userId, pageNo, pageSize))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun createDriver(info: RequestBody): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.createDriver(info))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * The Int passed as deviceId is forwarded unchanged to updateDriver.
     */
    override fun updateDriver(deviceId: Int, info: RequestBody): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.updateDriver(deviceId, info))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    override fun updateDriverAvatar(avatarInfo: RequestBody): Flow<BaseAPIResponse?> = flow {
        try {
            emit(apiService.updateDriverAvatar(avatarInfo))
        } catch (e: Exception) {
            emit(null)
            throw e
        }
    }

    /**
     * Written with a block body and return, but it behaves like the expression-bodied methods
     * above.
     */
    override fun deleteDriver(deviceId: Int): Flow<BaseAPIResponse?> {
        return flow {
            try {
                emit(apiService.deleteDriver(deviceId))
            } catch (e: Exception) {
                emit(null)
                throw e
            }
        }
    }

}
