package vn.pelrevex.domain.models.remind

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A user's reminders.
 */
data class ReminderListResponse(
    val result: List<Reminder>? = emptyList()
) : BaseAPIResponse()
