package vn.pelrevex.domain.models.ticket

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The comment just posted.
 */
data class TicketCommentDetailResponse(
    val result: TicketComment? = null
) : BaseAPIResponse()
