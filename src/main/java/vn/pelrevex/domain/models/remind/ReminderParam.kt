package vn.pelrevex.domain.models.remind

/**
 * What a reminder watches: a date, a distance and/or engine hours, each with its own on switch,
 * and whether it repeats. Sent to the server as JSON in the "parameter" form part.
 */
data class ReminderParam(
    var remindDate: RemindDate? = RemindDate(),
    var remindDistances: RemindDistances? = RemindDistances(),
    var remindEngineHours: RemindEngineHours? = RemindEngineHours(),
    var isRepeatReminder: Boolean = false,
)
