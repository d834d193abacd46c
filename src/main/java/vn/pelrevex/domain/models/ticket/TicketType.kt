/*
 * Tells normal tickets from static ones by integer code, zero and one in that order.
 */
package vn.pelrevex.domain.models.ticket

enum class TicketType(val value: Int) {
    NORMAL(0),
    STATIC(1)
}
