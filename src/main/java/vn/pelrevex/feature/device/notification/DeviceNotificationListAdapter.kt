/*
 * Shows a device's notifications as RecyclerView rows, with ListAdapter diffing each submitted
 * list through NotificationDiffCallback. Each row's holder registers click and long-click handlers
 * once when created, and bind then stores the item in the binding's viewModel and fills the icon,
 * tint, device name, event text, time and unread dot from it. The handlers read that viewModel and
 * the adapter's listener only when a click happens, so they act on whichever item the row shows at
 * that moment and on a listener set after rows exist.
 */
package vn.pelrevex.feature.device.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.diffcallback.NotificationDiffCallback
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceNotificationListBinding

class DeviceNotificationListAdapter :
    ListAdapter<Notification, DeviceNotificationListAdapter.ViewHolder>(
        NotificationDiffCallback()
    ) {
    /**
     * Null until setListener is called; clicks are then ignored.
     */
    private var mClickListener: ItemClickListener<Notification>? = null

    fun setListener(itemClickListener: ItemClickListener<Notification>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.view_item_device_notification_list,
            parent, false
        )
        // The cast holds only while this layout generates ViewItemDeviceNotificationListBinding.
        return ViewHolder(binding as ViewItemDeviceNotificationListBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceNotificationListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.setClickListener { v: View? ->
                binding.viewModel.apply {
                    if (this != null) {
                        mClickListener?.onItemClicked(this)
                    }
                }
            }
            binding.setLongClickListener { v: View? ->
                binding.viewModel.apply {
                    if (this != null) {
                        mClickListener?.onLongItemClicked(this)
                    }
                }
                // Returning true consumes the long press.
                true
            }
        }

        fun bind(item: Notification) {
            binding.apply {
                viewModel = item
                // Applies the new item now instead of on the next frame, so a recycled row doesn't
                // briefly show its old one.
                executePendingBindings()
            }

            val iconRes =
                NotificationHelper.getIconResourceIdByEventType(item)
            val eventTypeRes =
                NotificationHelper.getEventTypeStringResourceId(item)
            // Only 0 counts as unread; 1 or any other value hides the dot below.
            val isUnread =
                item.isRead == 0
            val color = NotificationHelper.getIconColorByType(item)

            binding.apply {
                ivIcon.setImageResource(iconRes)

                ivIcon.setColorFilter(ContextCompat.getColor(context, color))

                // A null device name shows as empty text.
                tvDeviceName.text =
                    item.deviceName.orEmpty()

                tvEventType.text = context.getString(eventTypeRes)

                tvDateTime.text =
                    DateTimeHelper.timeUtcToString(item.createdAtTs)

                ivReadStatus.visibility =
                    if (isUnread) View.VISIBLE else View.GONE
            }
        }
    }
}
