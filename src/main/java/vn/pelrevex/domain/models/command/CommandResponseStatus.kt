/*
 * Maps each command status to a fixed integer code from 0 to 5.
 */
package vn.pelrevex.domain.models.command

enum class CommandResponseStatus(val type: Int) {
    BLOCKED(0),
    ACTIVE(1),
    CANCELED(2),
    SENT_WITHOUT_ACK(3),
    SENT_WITH_ACKED(4),
    SENT_FAILED(5)
}
