/*
 * Maps each TicketStatus to a label resource and a colour resource. Both use an exhaustive when,
 * so a new status compiles only once it has a label and a colour.
 */
package vn.pelrevex.feature.share.helper

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import vn.pelrevex.domain.models.ticket.TicketStatus
import vn.pelrevex.feature.share.R

/** Label and colour of a support ticket's status. */
object TicketHelper {
    @StringRes
    fun getStringResourceIdByStatus(status: TicketStatus): Int = when (status) {
        TicketStatus.NONE -> R.string.ticket_status_none
        TicketStatus.OPEN -> R.string.ticket_status_open
        TicketStatus.ANSWERED -> R.string.ticket_status_answered
        TicketStatus.PENDING -> R.string.ticket_status_pending
        TicketStatus.CLOSE -> R.string.ticket_status_close
        TicketStatus.CUSTOMER_REPLY -> R.string.ticket_status_customer_reply
    }

    /** Open tickets are highlighted, answered ones green, waiting ones amber, closed ones grey. */
    @ColorRes
    fun getColorByStatus(status: TicketStatus): Int = when (status) {
        // NONE and CLOSE share colorInactive, so only the label tells these two apart.
        TicketStatus.NONE -> R.color.colorInactive
        TicketStatus.OPEN -> R.color.status_info
        TicketStatus.ANSWERED -> R.color.status_success
        // PENDING uses the same status_warning colour as a document that expires soon.
        TicketStatus.PENDING -> R.color.status_warning
        TicketStatus.CLOSE -> R.color.colorInactive
        // A customer reply gets common_active, which differs from the status_info of a fresh OPEN
        // ticket.
        TicketStatus.CUSTOMER_REPLY -> R.color.common_active
    }
}
