/*
 * Tells DiffUtil that two rows are the same user when their ids match, and that a row needs
 * redrawing when the two users differ by equals.
 */
package vn.pelrevex.feature.share.ui.userTree

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.user.User

/**
 * Rows are the same item when their user ids match.
 */
class UserDiffCallback : DiffUtil.ItemCallback<User>() {
    override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
        return oldItem == newItem
    }
}
