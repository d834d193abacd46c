/*
 * Lets DiffUtil compare two lists of DateRangeType values when a new list is submitted.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.dateRangePicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.DateRangeType

/**
 * Date range constants are compared by identity.
 */
class DateRangeDiffCallback : DiffUtil.ItemCallback<DateRangeType>() {
    override fun areItemsTheSame(oldItem: DateRangeType, newItem: DateRangeType): Boolean {
        // Both checks use equals, so a matched value never counts as changed and its row is never
        // rebound.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DateRangeType, newItem: DateRangeType): Boolean {
        return oldItem == newItem
    }
}
