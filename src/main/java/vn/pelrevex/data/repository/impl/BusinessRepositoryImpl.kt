/*
 * Exposes the business API service as cold flows: each method returns a flow that makes one
 * request through the service when it is collected and emits that single result. The check methods
 * pass the typed result on as it is. The methods that change state return BaseAPIResponse, and
 * when the request fails they emit the server's error body parsed as that type before rethrowing.
 * Apart from the injected service no state is kept, so every collection sends a new request.
 */
package vn.pelrevex.data.repository.impl

import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import retrofit2.HttpException
import vn.pelrevex.data.service.BusinessApiService
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCardResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeResponse
import vn.pelrevex.domain.repository.BusinessRepository

/**
 * The service is the only dependency and nothing is cached here, so two collectors of one returned
 * flow trigger two separate calls.
 */
class BusinessRepositoryImpl(private val apiService: BusinessApiService) : BusinessRepository {

    /**
     * The check calls pass a failure on as it is, and the calls that change state first emit the
     * parsed error body. Both end with the exception, so collectors need a catch operator or the
     * exception reaches their coroutine.
     */
    override fun checkExtend(body: RequestBody): Flow<DeviceExtensionsResponse> {
        // Nothing runs until collection, and with no flowOn the request runs in the collector's
        // context, so the caller chooses the dispatcher.
        return flow {
            val response = apiService.checkExtend(body)
            emit(response)
        }
    }

    override fun checkExtendByCard(body: RequestBody): Flow<DeviceExtensionByCardResponse> {
        return flow {
            val response = apiService.checkExtendByCard(body)
            emit(response)
        }
    }

    override fun recharge(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                val response = apiService.recharge(body)
                emit(response)
            } catch (e: Exception) {
                // Parse the HTTP error body as an API response, emit it, then propagate the error
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                // If the body is not valid JSON, Gson throws a syntax exception here, which
                // replaces the original exception, and nothing is emitted.
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }

    override fun rechargeByCard(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                val response = apiService.rechargeByCard(body)
                emit(response)
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }

    override fun changeServicePackage(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                val response = apiService.changeServicePackage(body)
                emit(response)
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }

    override fun checkChangeServiceInfo(body: RequestBody): Flow<ServicePackageChangeResponse> {
        return flow {
            val response = apiService.checkChangeServiceInfo(body)
            emit(response)
        }
    }

    override fun changeServiceExpired(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                // Maps onto the service's changeServiceExpire endpoint, and a failure goes through
                // the same parse, emit and rethrow steps as recharge.
                val response = apiService.changeServiceExpire(body)
                emit(response)
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }

    override fun checkChangeServiceExpiredInfo(body: RequestBody): Flow<DeviceExtensionsResponse> {
        return flow {
            // Served by the service's checkServiceExpire, yet typed as DeviceExtensionsResponse,
            // the same type that checkExtend and checkImports return.
            val response = apiService.checkServiceExpire(body)
            emit(response)
        }
    }

    override fun moveWalletCard(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                val response = apiService.moveWalletCard(body)
                emit(response)
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }

    /**
     * As with each state-changing call here, a collector sees at most one value, followed by
     * either completion or the exception.
     */
    override fun moveWalletPoint(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                val response = apiService.moveWalletPoint(body)
                emit(response)
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }

    override fun checkImports(body: RequestBody): Flow<DeviceExtensionsResponse> {
        return flow {
            val response = apiService.checkImports(body)
            emit(response)
        }
    }

    /**
     * The body goes straight to importDevice and checkImports is not called first, so any check
     * before importing must be run by the caller.
     */
    override fun importDevice(body: RequestBody): Flow<BaseAPIResponse> {
        return flow {
            try {
                val response = apiService.importDevice(body)
                emit(response)
            } catch (e: Exception) {
                val errorMessage = (e as? HttpException)?.response()?.errorBody()?.string()
                val error = Gson().fromJson(errorMessage, BaseAPIResponse::class.java)
                emit(error)
                throw e
            }
        }
    }
}
