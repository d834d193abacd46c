/*
 * Maps FenceRepository onto FenceApiService for listing, reading, creating, updating and deleting
 * fences, forwarding every argument unchanged.
 */
package vn.pelrevex.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import vn.pelrevex.data.service.FenceApiService
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse
import vn.pelrevex.domain.repository.FenceRepository

/**
 * Each method wraps one FenceApiService call in a cold flow: the request runs on every collection
 * and a failing call throws to the collector.
 */
class FenceRepositoryImpl(private val apiService: FenceApiService) : FenceRepository {

    /**
     * userId is nullable and is passed on as null when absent. orderBy and orderType are free
     * strings that are not checked here.
     */
    override fun getFenceList(
        userId: String?,
        pageNo: Int,
        pageSize: Int,
        orderBy: String,
        orderType: String,
    ): Flow<FenceResponse> = flow {
        // All five values go by name, so reordering the service's parameters cannot swap pageNo
        // with pageSize or orderBy with orderType.
        emit(
            apiService.getFenceList(
                userId = userId,
                pageNo = pageNo,
                pageSize = pageSize,
                orderBy = orderBy,
                orderType = orderType
            )
        )
    }

    override fun getFence(fenceId: String): Flow<FenceDetailResponse> = flow {
        emit(apiService.getFence(fenceId))
    }

    override fun createFence(info: RequestBody): Flow<FenceDetailResponse> = flow {
        emit(apiService.createFence(info))
    }

    /**
     * fenceId is a separate argument from the body carrying the new values.
     */
    override fun updateFence(fenceId: String, info: RequestBody): Flow<FenceDetailResponse> = flow {
        emit(apiService.updateFence(fenceId, info))
    }

    /**
     * Deletion still replies with FenceDetailResponse, the same type as create and update.
     */
    override fun deleteFence(fenceId: String): Flow<FenceDetailResponse> = flow {
        emit(apiService.deleteFence(fenceId))
    }
}
