/*
 * Declares Retrofit calls for device service payments. Check calls POST a body and decode a
 * preview type, and action calls carry out a service change, expiry change, recharge, import or
 * wallet move and decode only BaseAPIResponse. Each call takes a caller-built RequestBody that is
 * sent as given. Nothing here forces a check to run before its matching action.
 */
package vn.pelrevex.data.service

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCardResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeResponse

interface BusinessApiService {

    /**
     * This is the preview for changeServiceExpire.
     */
    @POST("/api/payment/device/check-change-expire")
    suspend fun checkServiceExpire(@Body body: RequestBody): DeviceExtensionsResponse

    @PUT("/api/payment/device/change-service")
    suspend fun changeServicePackage(@Body body: RequestBody): BaseAPIResponse

    @PUT("/api/payment/device/change-service-expire")
    suspend fun changeServiceExpire(@Body body: RequestBody): BaseAPIResponse

    @PUT("/api/payment/device/recharge")
    suspend fun recharge(@Body body: RequestBody): BaseAPIResponse

    /**
     * This action pairs with checkExtendByCard, which decodes its own
     * DeviceExtensionByCardResponse.
     */
    @PUT("/api/payment/device/recharge-by-card")
    suspend fun rechargeByCard(@Body body: RequestBody): BaseAPIResponse

    @POST("/api/payment/device/check-import")
    suspend fun checkImports(@Body body: RequestBody): DeviceExtensionsResponse

    @POST("/api/payment/device/imports")
    suspend fun importDevice(@Body body: RequestBody): BaseAPIResponse

    /**
     * Unlike the other calls, this path sits under /api/settings/devices/v1 rather than
     * /api/payment/device.
     */
    @POST("/api/settings/devices/v1/check-extend")
    suspend fun checkExtend(@Body body: RequestBody): DeviceExtensionsResponse

    @POST("/api/payment/device/check-extend-by-card")
    suspend fun checkExtendByCard(@Body body: RequestBody): DeviceExtensionByCardResponse

    @POST("/api/payment/device/check-change-service")
    suspend fun checkChangeServiceInfo(@Body body: RequestBody): ServicePackageChangeResponse

    /**
     * The point and card wallet moves have no check call in this interface.
     */
    @PUT("/api/payment/wallet/move")
    suspend fun moveWalletPoint(@Body body: RequestBody): BaseAPIResponse

    @PUT("/api/payment/wallet-card/move")
    suspend fun moveWalletCard(@Body body: RequestBody): BaseAPIResponse

}
