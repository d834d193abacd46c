/*
 * Checks DateTimeHelper's conversions with fixed inputs: duration strings, parsing of server UTC
 * strings, display in the device time zone, and the date ranges behind the report presets. The
 * time-zone test swaps the JVM default zone and restores it in finally. TimeZone.setDefault
 * affects the whole process, so without the restore it would leak into other tests. The preset
 * test derives its expected bounds from LocalDate.now(), so it holds on any day.
 */
package vn.pelrevex.common

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import vn.pelrevex.common.models.DateRangeType
import vn.pelrevex.common.utils.DateTimeHelper

/** Server times, durations and the report date presets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateTimeHelperTest {

    @Test
    fun durationsShowTheTwoLargestUnits() {
        // 3725 s is 1 h 2 min 5 s, and only the two largest units show, so the seconds drop. 59.5
        // s already reads as a full minute. 360 days already reads as one year and zero months.
        assertEquals("1h 2min", DateTimeHelper.durationFromSeconds(3725f))
        assertEquals("1min 0s", DateTimeHelper.durationFromSeconds(59.5f))
        assertEquals("1Y 0M", DateTimeHelper.durationFromSeconds(360f * 86400))
        // A negative input gives the fallback text passed as the second argument.
        assertEquals("-", DateTimeHelper.durationFromSeconds(-1f, "-"))
        val context = ApplicationProvider.getApplicationContext<Application>()
        assertEquals("1h", DateTimeHelper.durationFromSecondsFull(context, 3600f))
        // The Full variant formats the magnitude, so -90 s reads as 1min 30s. A zero trailing unit
        // is left out, so 3600 s gives just 1h. The third argument caps the number of units, so
        // 3725 s gives 1h.
        assertEquals("1min 30s", DateTimeHelper.durationFromSecondsFull(context, -90f))
        assertEquals("1h", DateTimeHelper.durationFromSecondsFull(context, 3725f, 1))
    }

    @Test
    fun serverTimesAreUtcAndGpsTimesShowInTheDeviceZone() {
        assertEquals(1717200000000L, DateTimeHelper.toDateUTCFromDateUTCString("2024-06-01 00:00:00")!!.time)
        // Strings not in the yyyy-MM-dd HH:mm:ss shape, including the empty string, give null
        // rather than throwing.
        assertNull(DateTimeHelper.toDateUTCFromDateUTCString("01/06/2024"))
        assertNull(DateTimeHelper.toDateUTCFromDateUTCString(""))
        val zone = TimeZone.getDefault()
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Ho_Chi_Minh"))
            // timeUtcToString takes epoch seconds, not milliseconds: the instant above divided by
            // 1000 shows seven hours later in this zone.
            assertEquals("01/06/2024 07:00:00", DateTimeHelper.timeUtcToString(1717200000L))
            // Keeps the server's date format and only shifts the hour, here by the zone's seven
            // hours.
            assertEquals("2024-06-01 08:00:00", DateTimeHelper.toLocalTimeFromDateUTCString("2024-06-01 01:00:00"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun reportPresetsCoverWholeDays() {
        val today = LocalDate.now()
        fun bounds(type: DateRangeType) = type.dateTimeRange.let { it.timeFrom to it.timeTo }
        fun days(from: LocalDate, to: LocalDate) = "$from 00:00:00" to "$to 23:59:59"
        assertEquals(days(today, today), bounds(DateRangeType.TODAY))
        // The span ends yesterday, so it covers the seven whole days before today and leaves today
        // out.
        assertEquals(days(today.minusDays(7), today.minusDays(1)), bounds(DateRangeType.LAST_7_DAYS))
        val lastMonth = today.minusMonths(1)
        assertEquals(days(lastMonth.withDayOfMonth(1), lastMonth.withDayOfMonth(lastMonth.lengthOfMonth())), bounds(DateRangeType.LAST_MONTH))
        var monday = today
        // Steps back to the most recent Monday, which is today itself when today is a Monday.
        while (monday.dayOfWeek != DayOfWeek.MONDAY) monday = monday.minusDays(1)
        assertEquals(days(monday, today), bounds(DateRangeType.THIS_WEEK_FROM_MONDAY))
    }
}
