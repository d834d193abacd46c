package vn.pelrevex.domain.models.ticket

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One ticket.
 */
data class TicketDetailResponse(
    val result: Ticket? = null
) : BaseAPIResponse()
