package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One notification, by id or key, or the one just marked read.
 */
data class NotificationDetailResponse(
    val result: NotificationDetail? = null
) : BaseAPIResponse()
