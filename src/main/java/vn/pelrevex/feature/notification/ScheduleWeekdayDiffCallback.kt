package vn.pelrevex.feature.notification

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.notification.ScheduleWeekdaySelect

/**
 * Diff data before and after
 */
internal class ScheduleWeekdayDiffCallback :
    DiffUtil.ItemCallback<ScheduleWeekdaySelect>() {
    /**
     * Rows are matched by weekday value, so each weekday should appear once.
     */
    override fun areItemsTheSame(
        oldItem: ScheduleWeekdaySelect,
        newItem: ScheduleWeekdaySelect
    ): Boolean {
        return oldItem.weekday.value == newItem.weekday.value
    }

    /**
     * Compares the weekday and isEnabled, so a change in isEnabled rebinds the row.
     */
    override fun areContentsTheSame(
        oldItem: ScheduleWeekdaySelect,
        newItem: ScheduleWeekdaySelect
    ): Boolean {
        return oldItem.weekday.value == newItem.weekday.value &&
            oldItem.isEnabled == newItem.isEnabled
    }
}
