/*
 * Shows the weekdays as rows, each with a title and a checkbox, and reports every checkbox change
 * together with its weekday. Submitted lists are diffed with ScheduleWeekdayDiffCallback, which
 * matches rows on weekday.value. onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder passes the item to ViewHolder.bind. bind sets the localized weekday name and
 * the checked state, then wires the checkbox to the listener from setClickListener.
 */
package vn.pelrevex.feature.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.NotificationHelper
import vn.pelrevex.domain.models.notification.ScheduleWeekday
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect
import vn.pelrevex.feature.notification.databinding.ViewItemWeekDayListBinding

class WeekDayListAdapter :
    ListAdapter<ScheduleWeekdaySelect, WeekDayListAdapter.ViewHolder>(
        ScheduleWeekdayDiffCallback()
    ) {
    private var mClickListener: WeekDayClickListener? = null

    fun setClickListener(itemClickListener: WeekDayClickListener?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemWeekDayListBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.view_item_week_day_list,
                parent,
                false
            )
        return ViewHolder(
            binding,
            parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem is typed nullable here, and the !! throws if the list holds a null entry.
        val option: ScheduleWeekdaySelect? = getItem(position)
        holder.bind(option!!)
    }

    inner class ViewHolder(
        private val binding: ViewItemWeekDayListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(item: ScheduleWeekdaySelect) {
            binding.viewModel = item
            // Applies the viewModel bindings now, before the title and checkbox are set directly
            // below.
            binding.executePendingBindings()

            val weekDayName = NotificationHelper.getWeekDayNameResourceId(item.weekday)

            binding.title.text = context.resources.getString(weekDayName)
            // Detaching the listener first stops the isChecked assignment on a recycled row from
            // being reported as a user change.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = item.isEnabled
            // The weekday captured at bind time is reported rather than a position, so the
            // callback does not depend on where the row currently sits.
            binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                mClickListener?.onWeekDayChanged(item.weekday, isChecked)
            }
        }

    }

    interface WeekDayClickListener {
        fun onWeekDayChanged(weekDay: ScheduleWeekday, isChecked: Boolean)
    }

}
