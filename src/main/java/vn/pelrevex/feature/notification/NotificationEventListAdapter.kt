/*
 * Shows a list of notification events as rows, each with a type label and a switch that reports
 * changes by list position. Submitted lists are diffed with NotificationEventDiffCallback.
 * onCreateViewHolder inflates a data-bound row, and onBindViewHolder passes the item at a position
 * to ViewHolder.bind. bind fills the row and wires the switch to the listener set through
 * setClickListener.
 */
package vn.pelrevex.feature.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.feature.notification.databinding.ViewItemNotificationEventListBinding

class NotificationEventListAdapter :
    ListAdapter<NotificationEvent, NotificationEventListAdapter.ViewHolder>(
        NotificationEventDiffCallback()
    ) {
    /**
     * Switch changes are dropped until a listener is set, and passing null stops the reporting.
     */
    private var mClickListener: EventListener? = null

    fun setClickListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemNotificationEventListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_notification_event_list,
                parent,
                false
            )
        return ViewHolder(
            binding,
            parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option: NotificationEvent = getItem(position)
        holder.bind(option)
    }

    inner class ViewHolder(
        private val binding: ViewItemNotificationEventListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(event: NotificationEvent) {
            binding.viewModel = event
            binding.executePendingBindings()

            // If the helper has no string for the event, the raw type is shown in upper case, so a
            // type of "door" becomes "DOOR" and a null type becomes "-".
            var typeStringId = NotificationHelper.getEventTypeStringResourceId(event)
            val typeName = if (typeStringId == R.string.notification_type_none) {
                event.type?.uppercase() ?: "-"
            } else {
                context.getString(typeStringId)
            }

            binding.tvAlertType.text = typeName

            // The old listener is cleared before isChecked is set, so the programmatic change on a
            // recycled row does not report to it. A null app flag is shown as on.
            binding.switchAppOption.setOnCheckedChangeListener(null)
            binding.switchAppOption.isChecked = event.app ?: true
            // adapterPosition is read when the switch is toggled, not at bind time, so it follows
            // any later moves in the list.
            binding.switchAppOption.setOnCheckedChangeListener { buttonView, isChecked ->
                mClickListener?.onAppOptionClicked(adapterPosition, isChecked)
            }
        }

    }

    interface EventListener {
        fun onAppOptionClicked(position: Int, isChecked: Boolean)
    }

}
