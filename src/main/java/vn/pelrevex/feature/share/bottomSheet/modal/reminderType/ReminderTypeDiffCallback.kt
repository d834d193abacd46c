/*
 * Tells a list adapter's diffing which reminder-type rows are the same entry and when one must be
 * rebound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.remind.ReminderType

/**
 * Rows are the same item when their type codes match.
 */
class ReminderTypeDiffCallback : DiffUtil.ItemCallback<ReminderType>() {
    override fun areItemsTheSame(oldItem: ReminderType, newItem: ReminderType): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: ReminderType, newItem: ReminderType): Boolean {
        // Uses ReminderType's equals, so a change in any field it compares causes a rebind.
        return oldItem == newItem
    }
}
