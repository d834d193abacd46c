package vn.pelrevex.domain.models.landmark

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One landmark, as read, created, updated or deleted.
 */
data class LandmarkDetailResponse(
    val result: Landmark? = null
) : BaseAPIResponse()
