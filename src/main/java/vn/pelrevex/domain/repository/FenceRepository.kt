/*
 * Declares the fence calls: a paged list with sorting, plus read, create, update and delete for a
 * single fence, all answered as Flows.
 */
package vn.pelrevex.domain.repository

import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceResponse

/**
 * A user's geofences, paged, and their create, read, update and delete. The whole list for the
 * map comes from CommonRepository.getFenceListAll.
 */
interface FenceRepository {

    /**
     * Page pageNo of the user's fences, ordered by orderBy (orderType ASC or DESC).
     */
    fun getFenceList(
        userId: String? = "",
        pageNo: Int = 1,
        pageSize: Int = 10,
        orderBy: String = "createdAt",
        orderType: String = "DESC",
    ): Flow<FenceResponse>

    /**
     * All the single-fence calls answer with FenceDetailResponse.
     */
    fun getFence(fenceId: String): Flow<FenceDetailResponse>

    /**
     * info is a ready-built request body. This interface adds no fields of its own.
     */
    fun createFence(info: RequestBody): Flow<FenceDetailResponse>

    fun updateFence(fenceId: String, info: RequestBody): Flow<FenceDetailResponse>

    fun deleteFence(fenceId: String): Flow<FenceDetailResponse>
}
