package vn.pelrevex.domain.models.fence

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * Every fence of a user at once (no paging), for drawing on the map.
 */
data class FenceListResponse(
    val result: List<Fence>? = emptyList()
) : BaseAPIResponse()
