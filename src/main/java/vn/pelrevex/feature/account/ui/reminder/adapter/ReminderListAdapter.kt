/*
 * Shows reminders in a RecyclerView, letting ReminderDiffCallback work out list changes. Each row
 * inflates a data-binding layout and stores its Reminder as the binding's viewModel. Click
 * handlers are wired once per holder and read that viewModel, so they report the row's current
 * reminder to the listener given through setListener. Binding fills in the name, vehicle, end
 * date, type text and icon, using "-" for missing values.
 */
package vn.pelrevex.feature.account.ui.reminder.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.remind.Reminder
import vn.pelrevex.domain.models.remind.ReminderType
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterReminderListBinding
import vn.pelrevex.feature.share.diffCallback.ReminderDiffCallback
import vn.pelrevex.feature.share.helper.ReminderHelper

class ReminderListAdapter :
    ListAdapter<Reminder, ReminderListAdapter.ViewHolder>(ReminderDiffCallback()) {
    /**
     * Handlers read this field at click time, so it can be replaced at any point, and clicks are
     * ignored while it is null.
     */
    private var mClickListener: ItemClickListener<Reminder>? = null

    fun setListener(itemClickListener: ItemClickListener<Reminder>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewAdapterReminderListBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_adapter_reminder_list,
                parent,
                false
            )
        // The parent's context is kept for the string and drawable lookups in bind.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getData = getItem(position)
        holder.bind(getData)
    }

    inner class ViewHolder(
        private val binding: ViewAdapterReminderListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setClickListener {
                // Reading viewModel at click time keeps recycled holders reporting their current
                // item; before the first bind it is null and the click is dropped.
                binding.viewModel?.let { mClickListener?.onItemClicked(it) }
            }

            binding.setLongClickListener {
                binding.viewModel?.let { mClickListener?.onLongItemClicked(it) }
                // Returning true marks the long press as consumed.
                true
            }
        }

        fun bind(item: Reminder) {
            binding.apply {
                viewModel = item
                // Applies pending binding expressions now, before the views below are set by hand.
                executePendingBindings()

                reminderName.text = item.name ?: "-"
                vehicleName.valueText = item.deviceName ?: "-"

                item.activeTo?.let {
                    binding.endDate.valueText =
                        DateTimeHelper.timeUtcToYyyyMMddString(it)
                } ?: run {
                    binding.endDate.valueText = "-"
                }

                // A reminder whose type cannot be resolved falls back to OTHER, so both lookups
                // below always get a type.
                val type = ReminderHelper.getType(item) ?: ReminderType.OTHER

                val typeText = context.resources.getString(ReminderHelper.getTextResourceIdByType(type))
                val typeIcon: Drawable? = ContextCompat.getDrawable(context, ReminderHelper.getIconResourceIdByType(type))

                binding.reminderType.valueText = typeText
                binding.typeIcon.setImageDrawable(typeIcon)
            }
        }
    }
}
