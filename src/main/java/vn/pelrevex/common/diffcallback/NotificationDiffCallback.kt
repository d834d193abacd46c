/*
 * Supplies DiffUtil's two checks for lists of notifications.
 */
package vn.pelrevex.common.diffcallback

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.notification.Notification

/**
 * Notifications are matched by key (id when there is no key); a row rebinds when any field,
 * such as the read flag, changed.
 */
class NotificationDiffCallback : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        // Example: old key null, id 7 and new key null, id 7 match. A key, when present, is
        // compared instead of the id.
        return (oldItem.key ?: oldItem.id) == (newItem.key ?: newItem.id)
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }
}
