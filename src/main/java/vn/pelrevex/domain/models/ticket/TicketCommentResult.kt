/*
 * Pairs a list of ticket comments with a separate total record count, either of which may be null.
 */
package vn.pelrevex.domain.models.ticket

data class TicketCommentResult(
    val content: List<TicketComment>?,
    val totalRecord: Int?
)
