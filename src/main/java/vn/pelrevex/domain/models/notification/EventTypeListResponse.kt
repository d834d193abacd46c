package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * Every event type the server can alert on.
 */
data class EventTypeListResponse(
    val result: List<EventType>? = emptyList()
) : BaseAPIResponse()
