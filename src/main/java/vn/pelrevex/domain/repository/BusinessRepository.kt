/*
 * Contract for business operations on devices and wallets: importing devices, extending or
 * changing service packages, recharging, and moving wallet card or point balances. Every method
 * takes a caller-built RequestBody and returns a Flow.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCardResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeResponse

interface BusinessRepository {

    fun importDevice(body: RequestBody): Flow<BaseAPIResponse>

    /**
     * The check methods return typed responses such as DeviceExtensionsResponse, while the import,
     * change, recharge and move methods return only BaseAPIResponse.
     */
    fun checkImports(body: RequestBody): Flow<DeviceExtensionsResponse>

    fun checkExtend(body: RequestBody): Flow<DeviceExtensionsResponse>

    fun checkExtendByCard(body: RequestBody): Flow<DeviceExtensionByCardResponse>

    fun checkChangeServiceInfo(body: RequestBody): Flow<ServicePackageChangeResponse>

    fun checkChangeServiceExpiredInfo(body: RequestBody): Flow<DeviceExtensionsResponse>

    fun changeServicePackage(body: RequestBody): Flow<BaseAPIResponse>

    fun changeServiceExpired(body: RequestBody): Flow<BaseAPIResponse>

    fun recharge(body: RequestBody): Flow<BaseAPIResponse>

    fun rechargeByCard(body: RequestBody): Flow<BaseAPIResponse>

    fun moveWalletCard(body: RequestBody): Flow<BaseAPIResponse>

    fun moveWalletPoint(body: RequestBody): Flow<BaseAPIResponse>
}
