package vn.pelrevex.domain.models.fence

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One fence, as read, created, updated or deleted.
 */
data class FenceDetailResponse(
    val result: Fence? = null
) : BaseAPIResponse()
