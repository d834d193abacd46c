package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of child users with the total count.
 */
data class UserListResponse(
    val result: UserListResult? = null
) : BaseAPIResponse()
