/*
 * Compares Reminder rows for DiffUtil; DiffUtil checks contents only after the ids have matched.
 */
package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.remind.Reminder

/**
 * Rows are the same item when their reminder ids match.
 */
class ReminderDiffCallback : DiffUtil.ItemCallback<Reminder>() {
    override fun areItemsTheSame(oldItem: Reminder, newItem: Reminder): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Reminder, newItem: Reminder): Boolean {
        // Any changed field, not only a new id, rebinds the row.
        return oldItem == newItem
    }
}
