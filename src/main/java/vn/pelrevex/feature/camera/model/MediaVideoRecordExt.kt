/*
 * Turns a MediaVideoRecord's date-time strings and channel into values for display and a duration
 * in seconds.
 */
package vn.pelrevex.feature.camera.model

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.MediaVideoRecord

fun MediaVideoRecord.getDurationSeconds(): Long {
    try {
        val startTimeCalendar = DateTimeHelper.toCalendarFromDateString(startTime) ?: return 0
        val endTimeCalendar = DateTimeHelper.toCalendarFromDateString(endTime) ?: return 0
        val startTimeMillis = startTimeCalendar.timeInMillis
        val endTimeMillis = endTimeCalendar.timeInMillis

        // Integer division drops fractions: 10:00:00 to 10:01:30.5 gives 90; unparseable times or
        // a thrown exception give 0.
        return (endTimeMillis - startTimeMillis) / 1000
    } catch (ex: Exception) {
        SentryHelper.capture(ex)
    }

    return 0
}

/**
 * A channel of 0 shows as CH-1; a null channel is treated as 0.
 */
fun MediaVideoRecord.getChannelNameDisplay() = "CH-${(chl ?: 0) + 1}"

fun MediaVideoRecord.getTimeRangeString() = "${getStartHourMinuteSecond()} - ${getEndHourMinuteSecond()}"

/**
 * Takes the second space-separated token, so "D 10:00:00" gives "10:00:00"; a null time or one
 * with no space gives an empty string.
 */
fun MediaVideoRecord.getStartHourMinuteSecond(): String {
    return startTime?.split(" ")?.let { times ->
        if (times.size > 1) times[1] else ""
    } ?: ""
}

fun MediaVideoRecord.getEndHourMinuteSecond(): String {
    return endTime?.split(" ")?.let { times ->
        if (times.size > 1) times[1] else ""
    } ?: ""
}
