/*
 * DiffUtil callback for FilterableItem lists: rows match by id, and a matched row is rebound when
 * equals reports any difference.
 */
package vn.pelrevex.feature.share.adapters

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.common.FilterableItem

/**
 * Rows are the same item when their filter ids match.
 */
internal class CommonFilterDiffCallback<T : FilterableItem> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
