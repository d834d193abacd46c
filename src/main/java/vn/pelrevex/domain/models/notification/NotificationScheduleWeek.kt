/*
 * Weekly window of day numbers with start and end bounds, defaulting to 0 and 86400.
 */
package vn.pelrevex.domain.models.notification

data class NotificationScheduleWeek(
    var day: List<Int> = emptyList(),
    var timeStart: Int = 0,
    var timeEnd: Int = 86400
)
