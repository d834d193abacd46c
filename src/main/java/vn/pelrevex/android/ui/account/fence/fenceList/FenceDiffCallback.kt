/*
 * Gives DiffUtil the identity and content checks it uses to update single fence rows.
 */
package vn.pelrevex.android.ui.account.fence.fenceList

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.fence.Fence

/**
 * Rows are the same fence when their ids match; any changed field rebinds the row.
 */
class FenceDiffCallback : DiffUtil.ItemCallback<Fence>() {
    /**
     * Two fences whose ids are both null count as the same item.
     */
    override fun areItemsTheSame(oldItem: Fence, newItem: Fence): Boolean = oldItem.id == newItem.id

    /**
     * Uses Fence.equals, so only the fields that equals compares cause a rebind.
     */
    override fun areContentsTheSame(oldItem: Fence, newItem: Fence): Boolean = oldItem == newItem
}
