package vn.pelrevex.domain.models.ticket

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of the user's tickets with the total.
 */
data class TicketListResponse(
    val result: TicketResult? = null
) : BaseAPIResponse()
