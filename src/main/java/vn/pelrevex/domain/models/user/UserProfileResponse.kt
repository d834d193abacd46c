package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The signed-in user's profile, as read, updated or re-avatared.
 */
data class UserProfileResponse(
    val result: UserProfile? = null
) : BaseAPIResponse()
