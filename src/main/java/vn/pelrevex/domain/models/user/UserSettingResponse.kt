package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A user's settings (notifications, reminder mode).
 */
data class UserSettingResponse(
    val result: UserSetting? = null
) : BaseAPIResponse()
