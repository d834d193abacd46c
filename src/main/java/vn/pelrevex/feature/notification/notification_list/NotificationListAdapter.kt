/*
 * Shows notifications in a RecyclerView list and diffs each submitted list with
 * NotificationDiffCallback. Each row is inflated through data binding, and its holder keeps the
 * parent's context for resolving colors and strings. Click and long click are wired once per
 * holder. They forward the currently bound notification to the listener from setListener, so a
 * listener set later still reaches existing rows. bind fills the icon, its tint, the device name,
 * the event label, the time and the read marker.
 */
package vn.pelrevex.feature.notification.notification_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.diffcallback.NotificationDiffCallback
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.notification.R
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationListBinding

class NotificationListAdapter : ListAdapter<Notification, NotificationListAdapter.ViewHolder>(
    NotificationDiffCallback()
) {
    /**
     * Null means clicks do nothing; it is read at click time rather than captured when holders are
     * made.
     */
    private var mClickListener: ItemClickListener<Notification>? = null

    fun setListener(itemClickListener: ItemClickListener<Notification>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_notification_list,
                parent,
                false
            ),
            parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ViewItemNotificationListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        // Set click listeners
        init {
            // Reads binding.viewModel at click time, so a recycled holder reports the item it now
            // shows.
            binding.setClickListener {
                binding.viewModel?.let { notification ->
                    mClickListener?.onItemClicked(notification)
                }
            }

            binding.setLongClickListener {
                binding.viewModel?.let { notification ->
                    mClickListener?.onLongItemClicked(notification)
                }
                true
            }
        }

        fun bind(item: Notification) {
            binding.viewModel = item
            // Applies the new item's bindings immediately instead of waiting for the next frame.
            binding.executePendingBindings()
            val iconResId = NotificationHelper.getIconResourceIdByEventType(item)
            val typeStringId = NotificationHelper.getEventTypeStringResourceId(item)
            // An isRead of 0 marks the row unread; any other value counts as read.
            val isUnread = item.isRead == 0
            val iconColor = NotificationHelper.getIconColorByType(item)
            binding.ivIcon.setImageResource(iconResId)
            binding.ivIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    iconColor
                )
            )
            // A null device name sets empty text, so a recycled row does not keep the previous
            // item's name.
            binding.tvDeviceName.text = item.deviceName ?: ""
            binding.tvEventType.text = context.getString(typeStringId)
            binding.tvDateTime.text = DateTimeHelper.timeUtcToString(item.createdAtTs)
            // Unread rows tint the marker with the unread color, while read rows tint it
            // transparent so it disappears but keeps its space.
            binding.ivReadStatus.setColorFilter(
                if (isUnread) ContextCompat.getColor(
                    context,
                    R.color.colorNotificationUnRead
                )
                else ContextCompat.getColor(context, R.color.transparent)
            )
        }

    }
}
