/*
 * Tells DiffUtil how to match ItemPickerable rows across list updates, so only rows that moved or
 * changed are redrawn.
 */
package vn.pelrevex.feature.share.bottomSheet.itemPicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.common.ItemPickerable

/**
 * Rows are the same item when their ids match.
 */
class ItemPickerDiff : DiffUtil.ItemCallback<ItemPickerable>() {
    override fun areItemsTheSame(oldItem: ItemPickerable, newItem: ItemPickerable): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ItemPickerable, newItem: ItemPickerable): Boolean {
        // Checked only for rows whose ids matched; any difference that equals sees makes DiffUtil
        // rebind the row.
        return oldItem == newItem
    }
}
