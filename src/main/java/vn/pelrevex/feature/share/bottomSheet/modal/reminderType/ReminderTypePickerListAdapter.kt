/*
 * Shows ReminderType values as data-bound RecyclerView rows and reports taps through an
 * EventListener. ReminderTypeDiffCallback diffs list updates. onBindViewHolder passes each item to
 * its holder, which stores it as the binding's viewModel and sets the name and icon from
 * ReminderHelper. The click handler reads that viewModel when the row is tapped, so it reports the
 * item currently bound to the row.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.reminderType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemReminderTypePickerListBinding
import vn.pelrevex.feature.share.helper.ReminderHelper

class ReminderTypePickerListAdapter :
    ListAdapter<ReminderType, ReminderTypePickerListAdapter.ViewHolder>(ReminderTypeDiffCallback()) {

    /**
     * Null means taps are ignored. It is read at tap time, so a listener set after rows exist
     * still applies to them.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewItemReminderTypePickerListBinding>(
            layoutInflater,
            R.layout.view_item_reminder_type_picker_list,
            parent,
            false
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemReminderTypePickerListBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The handler is set once per holder rather than in bind, and being an inner class lets it
         * reach mClickListener. A row with no bound viewModel reports nothing.
         */
        init {
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { mClickListener?.onItemClicked(it) }
            }
        }

        fun bind(item: ReminderType) {
            binding.viewModel = item
            // Flushes pending binding updates now, so they run before the name and icon are set
            // below instead of on a later frame.
            binding.executePendingBindings()
            binding.itemName.text =
                context.resources.getString(ReminderHelper.getTextResourceIdByType(item))

            val icon = ContextCompat.getDrawable(context, ReminderHelper.getIconResourceIdByType(item))
            binding.itemIcon.setImageDrawable(icon)
        }
    }

    interface EventListener {
        fun onItemClicked(item: ReminderType?)
    }
}
