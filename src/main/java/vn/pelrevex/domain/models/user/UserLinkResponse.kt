package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The user's links of one type (email or phone); callers use the first.
 */
data class UserLinkResponse(
    val result: List<UserLink>? = emptyList()
) : BaseAPIResponse()
