package vn.pelrevex.domain.models.landmark

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * All of a user's landmarks at once (pageNo -1), for drawing on the map.
 */
data class LandmarkListResponse(
    val result: List<Landmark>? = emptyList()
) : BaseAPIResponse()
