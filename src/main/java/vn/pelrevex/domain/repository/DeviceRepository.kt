/*
 * Contract for finding, listing, filtering and moving devices, each returning a Flow. Search and
 * list methods default to page 1, page size 10, no sub-accounts and empty text.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse

interface DeviceRepository {

    fun searchAllGlobalDevices(
        userId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        subAccount: Boolean = false,
        fullTextSearch: String = "",
    ): Flow<DeviceListResponse>


    /**
     * Same parameters as searchAllGlobalDevices, but this returns DeviceSearchListResponse instead
     * of DeviceListResponse.
     */
    fun searchGlobalDevices(
        userId: String,
        pageNo: Int = 1,
        pageSize: Int = 10,
        subAccount: Boolean = false,
        fullTextSearch: String = "",
    ): Flow<DeviceSearchListResponse>

    /**
     * pageNo comes first here and in getDeviceList, so positional arguments must follow this order
     * rather than that of the global searches.
     */
    fun searchDevice(
        pageNo: Int = 1,
        pageSize: Int = 10,
        userId: String = "",
        subAccount: Boolean = false,
        name: String = "",
        imei: String = "",
    ): Flow<DeviceListResponse>

    fun moveDevice(info: RequestBody): Flow<BaseAPIResponse>

    fun getDeviceList(
        pageNo: Int = 1,
        pageSize: Int = 10,
        userId: String = "",
        subAccount: Boolean = false,
    ): Flow<DeviceListResponse>

    fun filterDevices(
        body: RequestBody
    ): Flow<DeviceListResponse>

}
