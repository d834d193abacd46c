/*
 * Pairs a list of tickets with a separate total record count, either of which may be null.
 */
package vn.pelrevex.domain.models.ticket

data class TicketResult(
    val content: List<Ticket>?,
    val totalRecord: Int?
)
