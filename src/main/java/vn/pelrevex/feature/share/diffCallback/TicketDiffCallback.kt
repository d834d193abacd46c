/*
 * Compares Ticket rows for DiffUtil by id, then by full equality to decide whether to rebind.
 */
package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.ticket.Ticket

/**
 * Rows are the same item when their ticket ids match.
 */
class TicketDiffCallback : DiffUtil.ItemCallback<Ticket>() {
    override fun areItemsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Ticket, newItem: Ticket): Boolean {
        // A changed field on the same id rebinds the row in place rather than removing and
        // inserting it.
        return oldItem == newItem
    }
}
