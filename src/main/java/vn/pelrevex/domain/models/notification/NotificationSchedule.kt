/*
 * Holds a notification schedule: an active flag, a from/to range defaulting to 0 and 86400, and a
 * weekly window starting with no days.
 */
package vn.pelrevex.domain.models.notification

data class NotificationSchedule(
    var periodActive: Boolean = false,                     ///Có kích hoạt hay không
    var periodFrom: Int? = 0,
    var periodTo: Int? = 86400,

    var weekly: NotificationScheduleWeek? = NotificationScheduleWeek(
        day = emptyList(),
        timeStart = 0,
        timeEnd = 86400
    )
)
