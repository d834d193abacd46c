/*
 * The value is ordinal plus one, so MONDAY has ordinal 0 and value 1. SUNDAY comes last, unlike
 * java.util.Calendar, where Sunday is 1.
 */
package vn.pelrevex.domain.models.notification

/**
 * Days of a weekly notification schedule, in the order the picker lists them. value is the number
 * stored in NotificationScheduleWeek.day (ISO numbering: Monday 1 to Sunday 7).
 */
enum class ScheduleWeekday(val value: Int) {
    MONDAY(1),
    TUESDAY(2),
    WEDNESDAY(3),
    THURSDAY(4),
    FRIDAY(5),
    SATURDAY(6),
    SUNDAY(7)
}
