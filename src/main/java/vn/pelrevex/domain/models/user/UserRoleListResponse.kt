package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The roles a new account can be given.
 */
data class UserRoleListResponse(
    val result: List<UserRole>? = emptyList()
) : BaseAPIResponse()
