package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of the notification history with its total.
 */
data class NotificationResponse(
    val result: NotificationResult? = null
) : BaseAPIResponse()
