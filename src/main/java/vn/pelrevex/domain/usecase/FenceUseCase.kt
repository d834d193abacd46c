/*
 * Lists, reads, creates, updates and deletes geofences through FenceRepository. Create and update
 * take a prebuilt RequestBody, so the request format is set by the caller.
 */
package vn.pelrevex.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.repository.FenceRepository

class FenceUseCase @Inject constructor(
    private val repository: FenceRepository
) {
    /**
     * With no arguments, this asks for page 1 of 10 fences, ordered by createdAt descending.
     * userId may be null.
     */
    fun getFenceList(
        userId: String? = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
        orderBy: String = "createdAt",
        orderType: String = "DESC",
    ) = repository.getFenceList(userId, pageNo, pageSize, orderBy, orderType)

    fun createFence(infoBody: RequestBody) = repository.createFence(infoBody)

    /**
     * Update needs both the fence id and a body.
     */
    fun updateFence(fenceId: String, info: RequestBody) =
        repository.updateFence(fenceId, info)

    fun deleteFence(fenceId: String) = repository.deleteFence(fenceId)
    fun getFence(fenceId: String): Flow<FenceDetailResponse> = repository.getFence(fenceId)
}
