package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The link that was just added.
 */
data class UserLinkDetailResponse(
    val result: UserLink? = null
) : BaseAPIResponse()
