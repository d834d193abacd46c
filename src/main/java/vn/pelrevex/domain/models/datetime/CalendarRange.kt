package vn.pelrevex.domain.models.datetime

import java.util.Calendar

/**
 * The calendars are held, not copied: setting a field on start or end changes this range.
 */
data class CalendarRange(val start: Calendar, val end: Calendar)
