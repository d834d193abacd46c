package vn.pelrevex.domain.models.ticket

/**
 * A file attached to a ticket comment.
 */
data class TicketAttachment(
    val url: String? = null,
)
