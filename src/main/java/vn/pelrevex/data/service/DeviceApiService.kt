/*
 * Declares the Retrofit endpoints for listing, searching, filtering and moving devices. Three GET
 * methods share /api/settings/devices and two share /api/settings/devices/search-global. They
 * differ only in which query values they send and which model the body is parsed into.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceSearchListResponse

interface DeviceApiService {

    // Search
    @GET("/api/settings/devices")
    @Headers("Content-Type:application/json")
    suspend fun searchDevice(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false,
        @Query("name") name: String = "",
        @Query("imei") imei: String = "",
    ): DeviceListResponse

    // Filter
    @POST("/api/settings/devices/v2/filter")
    suspend fun filterDevices(@Body body: RequestBody): DeviceListResponse

    /**
     * Sends no name or imei query, so the server receives only paging and account values.
     */
    @GET("/api/settings/devices")
    @Headers("Content-Type:application/json")
    suspend fun getDeviceList(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false,
    ): DeviceListResponse

    /**
     * Same path, parameters, defaults and return type as searchDevice, so both calls send
     * identical requests.
     */
    @GET("/api/settings/devices")
    @Headers("Content-Type:application/json")
    suspend fun getTracking(
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = false,
        @Query("name") name: String = "",
        @Query("imei") imei: String = "",
    ): DeviceListResponse

    /**
     * Defaults differ from the plain device list: subAccount is true and pageSize is 20.
     */
    @GET("/api/settings/devices/search-global")
    suspend fun searchGlobalDevices(
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = true,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("fullTextSearch") fullTextSearch: String = "",
    ): DeviceSearchListResponse

    /**
     * Sends the same request as searchGlobalDevices but parses the body as DeviceListResponse
     * instead of DeviceSearchListResponse.
     */
    @GET("/api/settings/devices/search-global")
    suspend fun searchAllGlobalDevices(
        @Query("userId") userId: String = "",
        @Query("subAccount") subAccount: Boolean = true,
        @Query("pageNo") pageNo: Int = 1,
        @Query("pageSize") pageSize: Int = 20,
        @Query("fullTextSearch") fullTextSearch: String = "",
    ): DeviceListResponse

    /**
     * The caller builds the move request body in full; only the common BaseAPIResponse comes back.
     */
    @PUT("/api/settings/devices/moves")
    suspend fun moveDevice(@Body info: RequestBody): BaseAPIResponse
}
