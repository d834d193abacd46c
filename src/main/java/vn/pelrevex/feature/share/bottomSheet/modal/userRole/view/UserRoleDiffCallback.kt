/*
 * DiffUtil pairs old and new rows by role id, then uses UserRole equality to decide whether a
 * paired row must be rebound, so a changed role keeps its row.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.userRole.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.user.UserRole

/**
 * Rows are the same item when their role ids match.
 */
class UserRoleDiffCallback : DiffUtil.ItemCallback<UserRole>() {
    override fun areItemsTheSame(oldItem: UserRole, newItem: UserRole): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: UserRole, newItem: UserRole): Boolean {
        return oldItem == newItem
    }
}
