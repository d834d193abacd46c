/*
 * Passes service package and wallet operations to BusinessRepository and returns its Flows
 * unchanged. These cover check calls for extension, service change, expiry change and imports,
 * plus actions such as recharge, package change, wallet moves and device import. Every request
 * body is a RequestBody that the caller builds.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCardResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeResponse
import vn.pelrevex.domain.repository.BusinessRepository

/**
 * The class is open but its methods are not, so a subclass can add members yet cannot override
 * these calls.
 */
open class BusinessUseCase @Inject constructor(
    private val repository: BusinessRepository
) {
    /**
     * checkExtend, checkChangeServiceExpiredInfo and checkImports all return
     * DeviceExtensionsResponse, while the action calls return only BaseAPIResponse.
     */
    fun checkExtend(body: RequestBody): Flow<DeviceExtensionsResponse> {
        return repository.checkExtend(body)
    }

    fun checkExtendByCard(body: RequestBody): Flow<DeviceExtensionByCardResponse> {
        return repository.checkExtendByCard(body)
    }

    fun recharge(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.recharge(body)
    }

    fun rechargeByCard(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.rechargeByCard(body)
    }

    fun changeServicePackage(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.changeServicePackage(body)
    }

    fun checkChangeServiceInfo(body: RequestBody): Flow<ServicePackageChangeResponse> {
        return repository.checkChangeServiceInfo(body)
    }

    fun changeServiceExpired(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.changeServiceExpired(body)
    }

    fun checkChangeServiceExpiredInfo(body: RequestBody): Flow<DeviceExtensionsResponse> {
        return repository.checkChangeServiceExpiredInfo(body)
    }

    /**
     * Card moves and point moves are separate calls with no shared logic here; each one sends its
     * body as given.
     */
    fun moveWalletCard(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.moveWalletCard(body)
    }

    fun moveWalletPoint(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.moveWalletPoint(body)
    }

    fun checkImports(body: RequestBody): Flow<DeviceExtensionsResponse> {
        return repository.checkImports(body)
    }

    fun importDevice(body: RequestBody): Flow<BaseAPIResponse> {
        return repository.importDevice(body)
    }
}
