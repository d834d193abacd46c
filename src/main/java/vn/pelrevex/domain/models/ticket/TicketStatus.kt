/*
 * Lists ticket states with fixed integer codes from zero to five, with NONE holding zero.
 */
package vn.pelrevex.domain.models.ticket

enum class TicketStatus(val value: Int) {
    NONE(0),
    OPEN(1),
    ANSWERED(2),
    PENDING(3),
    CLOSE(4),
    CUSTOMER_REPLY(5),}
