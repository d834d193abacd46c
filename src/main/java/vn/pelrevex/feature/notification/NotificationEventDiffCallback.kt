/*
 * Tells DiffUtil how to compare notification events: identity by type, content by full equality.
 */
package vn.pelrevex.feature.notification

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.notification.NotificationEvent

/**
 * Events are matched by type, each type being listed once; a change of its options redraws the
 * row.
 */
internal class NotificationEventDiffCallback : DiffUtil.ItemCallback<NotificationEvent>() {
    override fun areItemsTheSame(oldItem: NotificationEvent, newItem: NotificationEvent): Boolean {
        // Two events of the same type count as one row even if other fields differ;
        // areContentsTheSame then decides whether to rebind.
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: NotificationEvent, newItem: NotificationEvent): Boolean {
        // Relies on NotificationEvent's equals.
        return oldItem == newItem
    }
}
