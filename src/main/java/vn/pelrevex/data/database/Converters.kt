/*
 * Room type converters that store a Calendar as its epoch-millisecond value and rebuild it in the
 * default time zone when read.
 */
package vn.pelrevex.data.database

import androidx.room.TypeConverter
import java.util.Calendar

class Converters {
    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar): Long {
        return calendar.timeInMillis
    }

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar {
        return Calendar
            .getInstance()
            .apply {
                timeInMillis = value
            }
    }
}
