/*
 * Compares Notice rows for DiffUtil by one identity value, then by full equality.
 */
package vn.pelrevex.feature.share.diffCallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.notice.Notice

/**
 * Notices are matched by key, or by id when there is no key.
 */
class NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {
    override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean {
        // Example: with both keys null, ids 7 and 7 match; a key that is set is compared with the
        // other side's key or, when that is null, its id.
        return (oldItem.key ?: oldItem.id) == (newItem.key ?: newItem.id)
    }

    override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean {
        return oldItem == newItem
    }
}
