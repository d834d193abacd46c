/*
 * Same content and totalRecord page shape as the document list. Both fields are nullable.
 */
package vn.pelrevex.domain.models.fence

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of a user's fences; totalRecord counts all pages.
 */
data class FenceResponse(
    val result: FenceListResult? = null
) : BaseAPIResponse()

data class FenceListResult(
    val content: List<Fence>? = emptyList(),
    val totalRecord: Int? = 0
)
