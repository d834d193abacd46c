/*
 * Turns DeviceApiService calls into cold Flows. Each method wraps one service call in flow { }, so
 * the request runs only when the returned Flow is collected, and again on every new collection.
 * Each Flow emits the one response and then completes. Any exception from the service reaches the
 * collector, because nothing here catches it. Arguments are passed on by name without change, so
 * this layer adds no paging, checks or caching.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.DeviceApiService
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse
import vn.pelrevex.domain.repository.DeviceRepository

/**
 * Keeps no state of its own; every result comes straight from apiService.
 */
class DeviceRepositoryImpl(private val apiService: DeviceApiService) : DeviceRepository {
    override fun getDeviceList(
        pageNo: Int,
        pageSize: Int,
        userId: String,
        subAccount: Boolean
    ): Flow<DeviceListResponse> = flow {
        emit(
            apiService.getDeviceList(
                pageNo = pageNo,
                pageSize = pageSize,
                userId = userId,
                subAccount = subAccount
            )
        )
    }

    /**
     * Passes name and imei on exactly as given, empty strings included.
     */
    override fun searchDevice(
        pageNo: Int,
        pageSize: Int,
        userId: String,
        subAccount: Boolean,
        name: String,
        imei: String
    ): Flow<DeviceListResponse> = flow {
        emit(
            apiService.searchDevice(
                pageNo = pageNo,
                pageSize = pageSize,
                userId = userId,
                subAccount = subAccount,
                name = name,
                imei = imei
            )
        )
    }

    /**
     * Takes the same arguments as searchAllGlobalDevices but yields DeviceSearchListResponse
     * instead of DeviceListResponse.
     */
    override fun searchGlobalDevices(
        userId: String,
        pageNo: Int,
        pageSize: Int,
        subAccount: Boolean,
        fullTextSearch: String
    ): Flow<DeviceSearchListResponse> = flow {
        emit(
            apiService.searchGlobalDevices(
                userId = userId,
                pageNo = pageNo,
                pageSize = pageSize,
                subAccount = subAccount,
                fullTextSearch = fullTextSearch
            )
        )
    }

    override fun searchAllGlobalDevices(
        userId: String,
        pageNo: Int,
        pageSize: Int,
        subAccount: Boolean,
        fullTextSearch: String
    ): Flow<DeviceListResponse> = flow {
        emit(
            apiService.searchAllGlobalDevices(
                userId = userId,
                pageNo = pageNo,
                pageSize = pageSize,
                subAccount = subAccount,
                fullTextSearch = fullTextSearch
            )
        )
    }

    /**
     * The caller builds the body and this layer forwards it untouched, so its format must already
     * match what the service expects.
     */
    override fun filterDevices(body: RequestBody): Flow<DeviceListResponse> = flow {
        emit(
            apiService.filterDevices(
                body = body
            )
        )
    }

    /**
     * Emits only the base response, with no device list.
     */
    override fun moveDevice(info: RequestBody): Flow<BaseAPIResponse> = flow {
        emit(apiService.moveDevice(info))
    }
}
