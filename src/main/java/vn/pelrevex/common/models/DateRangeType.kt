/*
 * Preset date ranges, each with a string value, a label resource and a DateTimeRange computed from
 * DateTimeHelper whenever dateTimeRange is read. getDatesText turns that range into display text
 * by keeping the part of each timestamp before the first space. Today and yesterday show one date,
 * and the other presets show "from - to". CUSTOM has no range of its own: dateTimeRange falls back
 * to today's range and its text is empty.
 */
package vn.pelrevex.common.models

import androidx.annotation.StringRes
import vn.pelrevex.common.R
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datetime.DateTimeRange

/**
 * value equals the constant name, for example LAST_7_DAYS has value "LAST_7_DAYS".
 */
enum class DateRangeType(val value: String) {
    CUSTOM("CUSTOM"),
    TODAY("TODAY"),
    YESTERDAY("YESTERDAY"),
    LAST_7_DAYS("LAST_7_DAYS"),
    LAST_14_DAYS("LAST_14_DAYS"),
    LAST_30_DAYS("LAST_30_DAYS"),
    THIS_WEEK_FROM_SUNDAY("THIS_WEEK_FROM_SUNDAY"),
    THIS_WEEK_FROM_MONDAY("THIS_WEEK_FROM_MONDAY"),
    LAST_WEEK_MONDAY_SUNDAY("LAST_WEEK_MONDAY_SUNDAY"),
    LAST_WEEK_SUNDAY_SATURDAY("LAST_WEEK_SUNDAY_SATURDAY"),
    THIS_MONTH("THIS_MONTH"),
    LAST_MONTH("LAST_MONTH");

    val nameResourceId: Int
        @StringRes get() = when (this) {
            CUSTOM -> R.string.date_range_custom

            TODAY -> R.string.date_range_today
            YESTERDAY -> R.string.date_range_yesterday
            LAST_7_DAYS -> R.string.date_range_last_7_days
            LAST_14_DAYS -> R.string.date_range_last_14_days
            LAST_30_DAYS -> R.string.date_range_last_30_days
            THIS_WEEK_FROM_SUNDAY -> R.string.date_range_this_week_from_sunday
            THIS_WEEK_FROM_MONDAY -> R.string.date_range_this_week_from_monday
            LAST_WEEK_MONDAY_SUNDAY -> R.string.date_range_last_week_monday_sunday
            LAST_WEEK_SUNDAY_SATURDAY -> R.string.date_range_last_week_sunday_saturday
            THIS_MONTH -> R.string.date_range_this_month
            LAST_MONTH -> R.string.date_range_last_month

        }

    /**
     * Computed on every read rather than stored, so each read reflects the moment it is queried.
     */
    val dateTimeRange: DateTimeRange get() {
        return when (this) {
            // Gives today's range, because the enum holds no custom bounds.
            CUSTOM -> DateTimeHelper.getTodayRange()


            TODAY -> DateTimeHelper.getTodayRange()
            YESTERDAY -> DateTimeHelper.getYesterdayRange()
            LAST_7_DAYS -> DateTimeHelper.getLast7DaysRange()
            LAST_14_DAYS -> DateTimeHelper.getLast14DaysRange()
            LAST_30_DAYS -> DateTimeHelper.getLast30DaysRange()
            THIS_WEEK_FROM_SUNDAY -> DateTimeHelper.getThisWeekSundayToday()
            THIS_WEEK_FROM_MONDAY -> DateTimeHelper.getThisWeekMondayToday()
            LAST_WEEK_MONDAY_SUNDAY -> DateTimeHelper.getLastWeekMondaySunday()
            LAST_WEEK_SUNDAY_SATURDAY -> DateTimeHelper.getLastWeekSundaySaturday()
            THIS_MONTH -> DateTimeHelper.getThisMonthRange()
            LAST_MONTH -> DateTimeHelper.getLastMonthRange()

        }
    }


    fun getDatesText(): String {
        val range = dateTimeRange
        // Keeps only the text before the first space. A null timeFrom yields an empty string, and
        // a value with no space is kept whole.
        val fromDate = range.timeFrom?.split(" ")?.first() ?: ""

        val toDate = range.timeTo?.split(" ")?.first() ?: ""

        return when (this) {
            // CUSTOM shows no text even though dateTimeRange gives today's range.
            CUSTOM -> ""

            // Single-day presets show only the start date and ignore toDate.
            TODAY -> fromDate
            YESTERDAY -> fromDate

            LAST_7_DAYS -> "$fromDate - $toDate"
            LAST_14_DAYS -> "$fromDate - $toDate"
            LAST_30_DAYS -> "$fromDate - $toDate"

            THIS_WEEK_FROM_SUNDAY -> "$fromDate - $toDate"
            THIS_WEEK_FROM_MONDAY -> "$fromDate - $toDate"
            LAST_WEEK_MONDAY_SUNDAY -> "$fromDate - $toDate"
            LAST_WEEK_SUNDAY_SATURDAY -> "$fromDate - $toDate"

            THIS_MONTH -> "$fromDate - $toDate"
            LAST_MONTH -> "$fromDate - $toDate"
        }
    }
}
