package vn.pelrevex.domain.models.ticket

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One page of a ticket's comments with the total.
 */
data class TicketCommentListResponse(
    val result: TicketCommentResult? = null
) : BaseAPIResponse()
