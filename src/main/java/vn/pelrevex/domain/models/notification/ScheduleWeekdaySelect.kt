/*
 * Pairs a ScheduleWeekday with a mutable flag that starts disabled.
 */
package vn.pelrevex.domain.models.notification

data class ScheduleWeekdaySelect(
    val weekday: ScheduleWeekday,
    var isEnabled: Boolean = false
)
