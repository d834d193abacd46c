package vn.pelrevex.domain.models.landmark

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of a user's landmarks with the total (the paged list call).
 */
data class LandmarkResponse(
    val result: LandmarkResult? = null
) : BaseAPIResponse()
