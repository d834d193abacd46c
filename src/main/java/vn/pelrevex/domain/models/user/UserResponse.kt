package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The child users whose name or account matches a search, unpaged.
 */
data class UserResponse(
    val result: List<User>? = emptyList()
) : BaseAPIResponse()
