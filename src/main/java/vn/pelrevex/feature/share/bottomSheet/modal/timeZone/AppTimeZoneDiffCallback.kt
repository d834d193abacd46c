/*
 * DiffUtil callback for the time zone list: since a search swaps in a filtered subset, matching by
 * name lets the rows that remain keep their views instead of being rebuilt.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.timeZone

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.AppTimeZone

/**
 * Rows are the same item when their zone ids match; a changed offset rebinds the row.
 */
class AppTimeZoneDiffCallback : DiffUtil.ItemCallback<AppTimeZone>() {
    override fun areItemsTheSame(oldItem: AppTimeZone, newItem: AppTimeZone): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: AppTimeZone, newItem: AppTimeZone): Boolean {
        return oldItem == newItem
    }
}
