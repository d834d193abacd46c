package vn.pelrevex.domain.models.remind

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The reminder just created or updated.
 */
data class ReminderDetailResponse(
    val result: Reminder? = null
) : BaseAPIResponse()
