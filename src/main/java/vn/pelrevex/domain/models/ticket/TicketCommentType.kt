/*
 * Gives each kind of comment author, client or support team, a fixed integer code starting at one.
 */
package vn.pelrevex.domain.models.ticket

enum class TicketCommentType(val value: Int) {
    CLIENT(1),
    SUPPORT_TEAM(2)
}
