/*
 * Converts between epoch timestamps, Date and Calendar values and formatted date, time and
 * duration text, and builds named reporting ranges such as today, the last seven days or last
 * month. Every member sits in the companion object and is called without an instance. Some methods
 * reuse the long-lived SimpleDateFormat fields, while the private local and UTC formatter
 * functions build a fresh formatter on each call. Most parsing helpers catch exceptions, report
 * them through SentryHelper or printStackTrace, and fall back to an empty string, "-", 0, null or
 * the current time. The range builders take day boundaries from the device clock through
 * getDaysAgo and emit "yyyy-MM-dd HH:mm:ss" text bounded by DAY_TIME_START and DAY_TIME_END.
 */
package vn.pelrevex.common.utils

import android.content.Context
import vn.pelrevex.common.R
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.datetime.CalendarRange
import vn.pelrevex.domain.models.datetime.DateTimeRange
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Holds no instance state; all behaviour is in the companion object below.
 */
class DateTimeHelper {
    companion object {
        const val PATTERN_DATE_FORMAT_yyyyMMdd = "yyyy-MM-dd"
        private const val DATE_FORMAT = "yyyy-MM-dd"
        private const val PATTERN_DATE_FORMAT_ddMMyyyy = "dd-MM-yyyy"

        private const val HOUR_MINUTE_FORMAT_24 = "HH:mm"
        private const val HOUR_FORMAT_24 = "HH"
        private const val TIME_FORMAT_24 = "HH:mm:ss"
        private const val TIME_FORMAT_12 = "hh:mm:ss"

        /**
         * These two bounds are appended to a yyyy-MM-dd string by the range builders, so a range
         * covers whole local days from the first second to the last.
         */
        const val DAY_TIME_START = "00:00:00"
        const val DAY_TIME_END = "23:59:59"

        /**
         * Unit suffixes used only by durationFromSeconds; durationFromSecondsFull takes its unit
         * words from string resources instead.
         */
        private const val SECOND = "s"
        private const val MINUTE = "min"
        private const val HOUR = "h"
        private const val DAY = "d"
        private const val MONTH = "M"
        private const val YEAR = "Y"

        /**
         * Unlike the neighbouring fields, this formatter has no explicit locale, so it uses the
         * device default locale.
         */
        val SIMPLE_DATE_FORMAT = SimpleDateFormat(DATE_FORMAT)
        val DATE_FORMAT_ddMMyyyy = SimpleDateFormat(PATTERN_DATE_FORMAT_ddMMyyyy, Locale.US)
        val DATE_FORMAT_yyyyMMdd = SimpleDateFormat(PATTERN_DATE_FORMAT_yyyyMMdd, Locale.US)

        /**
         * Shared date-time formatter with no explicit zone, so it reads and writes wall-clock text
         * in the device default zone; toCalendarFromDateString, toDateFromPickerValues and
         * timeUtcToStringForAPI all rely on it.
         */
        val SIMPLE_DATETIME_FORMAT = SimpleDateFormat("$PATTERN_DATE_FORMAT_yyyyMMdd $TIME_FORMAT_24", Locale.US)
        val SIMPLE_HOUR_MINUTE_FORMAT_24 = SimpleDateFormat("HH:mm", Locale.US)

        val SIMPLE_HOUR_FORMAT_24 = SimpleDateFormat("HH", Locale.US)

        /**
         * Date and time joined with dots and an underscore, so the text contains no spaces or
         * colons.
         */
        private val COMPACT_DATETIME_FORMAT = SimpleDateFormat("yyyy.MM.dd_HH.mm.ss", Locale.US)

        val REPORT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * Input pattern for the two dateFormat2 methods, which accept only text that carries both
         * a date and a time.
         */
        val REPORT_DATE_FORMAT_SDF = SimpleDateFormat(REPORT_DATE_FORMAT, Locale.US)

        /**
         * Keeps only the date part of a "yyyy-MM-dd HH:mm:ss" string; text without a time part
         * fails to parse, is reported, and gives "".
         */
        fun dateFormat2yyyyMMddPattern(date: String?): String {
            if (date == null) return ""
            return try {
                REPORT_DATE_FORMAT_SDF.parse(date)?.run {
                    DATE_FORMAT_yyyyMMdd.format(this)
                }.orEmpty()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
        }

        /**
         * Same parse as dateFormat2yyyyMMddPattern but writes the day first, so a value parsed as
         * day 5 of month 3 comes out as "05-03-yyyy".
         */
        fun dateFormat2ddMMyyyyPattern(date: String?): String {
            if (date == null) return ""
            return try {
                REPORT_DATE_FORMAT_SDF.parse(date)?.run {
                    DATE_FORMAT_ddMMyyyy.format(this)
                }.orEmpty()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
        }

        /**
         * The timestamp is in epoch seconds and is multiplied by 1000 because Date takes
         * milliseconds; the text is written in the device default zone.
         */
        fun timeUtcToString(timestamp: Long?): String {
            return if (timestamp == null) {
                ""
            } else try {
                val tz = Calendar.getInstance().getTimeZone()
                val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }

        }

        /**
         * A null time, a null parse result or any parse exception all end up as "" through the
         * final orEmpty.
         */
        fun reFormatTime(time: String?, fromSdf: SimpleDateFormat, toSdf: SimpleDateFormat): String {
            return try {
                time?.run {
                    fromSdf.parse(time)?.run {
                        toSdf.format(this)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }.orEmpty()
        }

        /**
         * Returns epoch milliseconds, not seconds, so the result cannot be passed straight back to
         * the timeUtcTo* methods, which multiply by 1000.
         */
        fun timeStringToUtc(timeString: String?, hasHMS: Boolean = false, isddMMyyyy: Boolean = false): Long {
            return if (timeString == null) {
                0
            } else try {
                val tz = Calendar.getInstance().timeZone
                // hasHMS is checked first, so when both flags are true the full date-time pattern
                // wins and isddMMyyyy is ignored.
                val sdf = when {
                    hasHMS -> SimpleDateFormat(REPORT_DATE_FORMAT)
                    isddMMyyyy -> SimpleDateFormat(PATTERN_DATE_FORMAT_ddMMyyyy)
                    else -> SimpleDateFormat(PATTERN_DATE_FORMAT_yyyyMMdd)
                }
                sdf.timeZone = tz
                val datetime = sdf.parse(timeString)
                // Null input, a null parse result and a failed parse all give 0.
                datetime?.time ?: 0
            } catch (e: Exception) {
                SentryHelper.capture(e)
                0
            }
        }

        /**
         * Epoch seconds in, device-zone date out; a formatting failure gives "-" instead of "".
         */
        fun timeUtcToYyyyMMddString(timestamp: Long): String {
            return try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                "-"
            }
        }

        /**
         * Epoch seconds in, full device-zone date and time out, with "-" on failure.
         */
        fun timeUtcToyyyyMMddHHmmssString(timestamp: Long): String {
            return try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                "-"
            }
        }

        /**
         * Epoch seconds in, device-zone time of day out, with "-" on failure.
         */
        fun timeUtcToHHmmssString(timestamp: Long): String {
            return try {
                val tz = Calendar.getInstance().timeZone
                val sdf = SimpleDateFormat("HH:mm:ss")
                sdf.timeZone = tz
                sdf.format(Date(timestamp * 1000)).toString()
            } catch (e: Exception) {
                SentryHelper.capture(e)
                "-"
            }
        }

        /**
         * Gives only the two-digit hour; getTimeRangeHourByHour calls it twice to build its hour
         * span.
         */
        fun timeUtcToHour24HString(timestamp: Long): String {
            val tz = Calendar.getInstance().timeZone
            val sdf = SimpleDateFormat("HH")
            sdf.timeZone = tz
            return try {
                sdf.format(Date(timestamp * 1000))
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
        }

        /**
         * Uses the shared SIMPLE_DATETIME_FORMAT, so the text follows the device default zone like
         * the other timeUtcTo* methods.
         */
        fun timeUtcToStringForAPI(timestamp: Long): String {
            return try {
                SIMPLE_DATETIME_FORMAT.format(Date(timestamp * 1000))
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
        }

        /**
         * The end hour, one hour (3600 seconds) after the timestamp, comes first: a timestamp at
         * 13:20 gives "14h - 13h", and 23:xx gives "00h - 23h". A null timestamp gives "-".
         */
        fun getTimeRangeHourByHour(timeStamp: Long?): String {
            return timeStamp?.let {
                val start = timeUtcToHour24HString(it)
                val end = timeUtcToHour24HString(it + 3600)
                "$end$HOUR - $start$HOUR"
            } ?: "-"
        }

        /**
         * Takes epoch milliseconds; a value equal to the current clock counts as not in the
         * future.
         */
        fun checkIsFutureDate(timeMillis: Long): Boolean {
            val currentDate = System.currentTimeMillis()
            return timeMillis > currentDate
        }

        /**
         * Returns a negative, zero or positive value as fromDate is before, equal to or after
         * toDate, and null when either text is empty or fails to parse with the given formatter.
         */
        fun compareDate(fromDate: String?, toDate: String?, sdf: SimpleDateFormat): Int? {
            if (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty()) {
                return null
            }
            try {
                return sdf.parse(fromDate)?.compareTo(sdf.parse(toDate)) ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Negative input returns default; any other value is rounded to whole seconds and shown as
         * the largest non-zero unit plus the next smaller one. A month is counted as 30 days and a
         * year as 12 such months.
         */
        fun durationFromSeconds(seconds: Float, default: String = ""): String {
            if (seconds < 0) return default
            var duration = ""
            val roundedSeconds = abs(seconds.roundToInt())
            val sec = roundedSeconds % 60
            val min = (roundedSeconds / 60)
            val hour = (roundedSeconds / 3600)
            val day = (hour / 24)
            val month = (day / 30)
            val year = (month / 12)
            // Only the first matching branch applies. For 3725 seconds: min = 62 and hour = 1, so
            // the hour branch gives "1h 2min"; 59.6 seconds rounds to 60 and gives "1min 0s".
            when {
                year > 0 -> duration = "$year$YEAR ${month % 12}$MONTH"
                month > 0 -> duration = "$month$MONTH ${day % 30}$DAY"
                day > 0 -> duration = "$day$DAY ${hour % 24}$HOUR"
                hour > 0 -> duration = "$hour$HOUR ${min % 60}$MINUTE"
                min > 0 -> duration = "$min$MINUTE ${sec % 60}$SECOND"
                else -> duration = "${sec}$SECOND"
            }
            return duration
        }

        /**
         * Builds the same two-unit breakdown as durationFromSeconds, but with unit words from
         * string resources and with a zero second unit left out.
         */
        fun durationFromSecondsFull(
            context: Context,
            seconds: Float,
            numberOfUnits: Int = 2,
            default: String = ""
        ): String {
            // Only exactly zero returns default; a negative value is turned positive by abs, so
            // -90 and 90 give the same text.
            if (seconds == 0.0F) return default
            val yearStr = context.getString(R.string.common_year)
            val monthStr = context.getString(R.string.common_month)
            val dateStr = context.getString(R.string.common_date)
            val hourStr = context.getString(R.string.common_hour)
            val minuteStr = context.getString(R.string.common_minute)
            val secondStr = context.getString(R.string.common_second)


            var duration = ""
            val roundedSeconds = abs(seconds.roundToInt())
            val sec = roundedSeconds % 60
            val min = (roundedSeconds / 60)
            val hour = (roundedSeconds / 3600)
            val day = (hour / 24)
            val month = (day / 30)
            val year = (month / 12)
            when {
                year > 0 -> duration = "$year$yearStr ${month % 12}$monthStr"
                // Each branch below drops its smaller unit when it is zero: 3600 seconds gives "1"
                // plus hourStr alone, while 90000 seconds (25 hours) gives "1" plus dateStr, then
                // "1" plus hourStr.
                month > 0 -> {
                    val dd = day % 30
                    duration = if (dd == 0) {
                        "$month$monthStr"
                    } else "$month$monthStr $dd$dateStr"
                }
                day > 0 -> {
                    val hh = hour % 24
                    duration = if (hh == 0) {
                        "$day$dateStr"
                    } else "$day$dateStr $hh$hourStr"
                }
                hour > 0 -> {
                    val mm = min % 60
                    duration = if (mm == 0) {
                        "$hour$hourStr"
                    } else "$hour$hourStr $mm$minuteStr"
                }
                min > 0 -> {
                    val ss = sec % 60
                    duration = if (ss == 0) {
                        "$min$minuteStr"
                    } else "$min$minuteStr ${ss}$secondStr"
                }
                else -> duration = "${sec}$secondStr"
            }
            // Splitting on a space keeps everything before the first space, which is the leading
            // number and its unit word. Any value other than 1 keeps the full text.
            if (numberOfUnits == 1) duration = duration.split(" ").firstOrNull() ?: ""
            return duration
        }

        /**
         * Formats the current moment with COMPACT_DATETIME_FORMAT.
         */
        fun getCompactTodayDateTimeString(): String {
            val date = getDaysAgo(0)
            return try {
                COMPACT_DATETIME_FORMAT.format(date.time)
            } catch (e: Exception) {
                SentryHelper.capture(e)
                ""
            }
        }

        /**
         * Moves the current moment back by whole calendar days and keeps the time of day; 0 gives
         * now and a negative value moves forward.
         */
        fun getDaysAgo(daysAgo: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
            return calendar.time
        }

        /**
         * Keeps the time of day and steps one calendar day forward, so a month or year boundary is
         * crossed correctly.
         */
        fun getNextDayFromDate(date: Date): Date {
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.time
        }

        fun getPreviousDayFromDate(date: Date): Date {
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            return calendar.time
        }

        /**
         * Starts from the current moment and adds days, so the result keeps the current time of
         * day.
         */
        fun getFutureDateFromToday(days: Int): Date {
            val calendar = Calendar.getInstance().apply {
                time = getDaysAgo(0)
            }
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return calendar.time
        }

        private fun getHoursAgo(hoursAgo: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR_OF_DAY, -hoursAgo)
            return calendar.time
        }

        /**
         * Returns 366 yyyy-MM-dd strings: index 0 is today and the last entry is 365 days ago, in
         * descending order.
         */
        fun getDatesFromCalender(): ArrayList<String> {
            val dates = arrayListOf<String>()
            for (daysAgo in 0..365) {
                val date = getDaysAgo(daysAgo)
                val dateString = DATE_FORMAT_yyyyMMdd.format(date.time)
                dates.add(dateString)
            }
            return dates
        }

        fun toCalendarFromDate(date: Date?): Calendar {
            return Calendar.getInstance().apply {
                time = date
            }
        }

        /**
         * Reads "yyyy-MM-dd HH:mm:ss" as device-zone wall time; empty, null or unparseable text
         * gives null, and a parse failure is reported.
         */
        fun toCalendarFromDateString(date: String?): Calendar? {
            var value: Calendar? = null
            if (!date.isNullOrEmpty()) {
                try {
                    val result = SIMPLE_DATETIME_FORMAT.parse(date)
                    if (result != null) {
                        value = Calendar.getInstance()
                        value?.time = result
                    }
                } catch (error: Exception) {
                    SentryHelper.capture(error)
                }
            }
            return value
        }

        /**
         * Keeps today's date and sets the hour and minute from the seconds of the day, with
         * seconds cleared: 3725 gives 01:02:00. Calendar is lenient by default, so 86400 or more
         * rolls into the next day.
         */
        fun toCalendarFromHourMinuteSeconds(seconds: Int): Calendar {
            val hourValue = seconds / 3600
            val minuteValue = (seconds - hourValue * 3600) / 60
            return Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hourValue)
                set(Calendar.MINUTE, minuteValue)
                set(Calendar.SECOND, 0)
            }
        }

        /** Date is DateTime UTC, String date is format "yyyy-MM-dd HH:mm:ss"
         * */
        fun toDateUTCFromDateUTCString(date: String?): Date? {
            // Reads the text as UTC wall time, so "10:00:00" becomes the instant of 10:00 UTC
            // whatever the device zone.
            var utcDate: Date? = null
            if (!date.isNullOrEmpty()) {
                try {
                    val utcFormatNative = utcDateTimeFormat()
                    utcDate = utcFormatNative.parse(date)
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                }
            }
            return utcDate
        }

        /** Date is DateTime UTC, String date is format "yyyy-MM-dd HH:mm:ss"
         * */
        fun toDateLocalFromDateUTCString(date: String?): Date? {
            // Despite the method name, the text is read as device-zone wall time through
            // localDateTimeFormat, not as UTC.
            var localDate: Date? = null
            if (!date.isNullOrEmpty()) {
                try {
                    val utcFormat = localDateTimeFormat()
                    localDate = utcFormat.parse(date)
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                }
            }
            return localDate
        }

        /**
         * Writes the instant as device-zone "yyyy-MM-dd HH:mm:ss", or "" for null.
         */
        fun toLocalTimeFromDateUTC(dateUTC: Date?): String {
            return if (dateUTC != null) localDateTimeFormat().format(dateUTC) else ""
        }

        fun toLocalTimeHHmmssFromDate(date: Date?): String {
            return if (date != null) localTimeFormat().format(date) else ""
        }

        fun toLocalTimeYYYYMMddFromDate(date: Date?): String {
            return if (date != null) localDateFormat().format(date) else ""
        }

        /**
         * Uses the device-zone localDateFormat. Null or unparseable input is caught and gives null.
         */
        fun toDateFromDateString(dateString: String?): Date? {
            return try {
                localDateFormat().parse(dateString)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Parses the text as UTC and writes it back in the device zone: "10:00:00" UTC in a UTC+7
         * zone becomes "17:00:00", and late times can move to the next date.
         */
        fun toLocalTimeFromDateUTCString(dateUTCString: String?): String {
            if (dateUTCString != null) {
                try {
                    val utcFormat = utcDateTimeFormat()
                    val utcDate = utcFormat.parse(dateUTCString)

                    val utcLocalFormat = localDateTimeFormat()

                    return utcLocalFormat.format(utcDate)
                } catch (e: Exception) {
                    SentryHelper.capture(e)
                }
            }
            return ""
        }

        /**
         * This formatter uses the device zone, as localTimeFormat does, so a date and a time printed
         * from one instant belong together.
         */
        private fun localDateFormat(): SimpleDateFormat {
            return SimpleDateFormat(
                PATTERN_DATE_FORMAT_yyyyMMdd,
                Locale.getDefault()
            ).apply {
                timeZone = java.util.TimeZone.getDefault()
            }
        }

        /**
         * A fresh formatter is built on each call with the device locale and zone.
         */
        private fun localTimeFormat(): SimpleDateFormat {
            return SimpleDateFormat(
                TIME_FORMAT_24,
                Locale.getDefault()
            ).apply {
                timeZone = java.util.TimeZone.getDefault()
            }
        }

        /**
         * Date and time joined by one space, matching the text read by utcDateTimeFormat, so a
         * value can be read in one zone and written in the other.
         */
        private fun localDateTimeFormat(): SimpleDateFormat {
            return SimpleDateFormat(
                "$PATTERN_DATE_FORMAT_yyyyMMdd $TIME_FORMAT_24",
                Locale.getDefault()
            ).apply {
                timeZone = java.util.TimeZone.getDefault()
            }
        }

        /**
         * Same pattern as localDateTimeFormat but fixed to UTC and using the default locale, so it
         * differs only in zone.
         */
        private fun utcDateTimeFormat(): SimpleDateFormat {
            return SimpleDateFormat("$PATTERN_DATE_FORMAT_yyyyMMdd $TIME_FORMAT_24").apply {
                timeZone = java.util.TimeZone.getTimeZone("UTC")
            }
        }

        /**
         * Single-digit hour and minute values get a leading zero: "2024-..."-style date text with
         * "5" and "7" becomes "... 05:07:00". If parsing fails the current time is returned.
         */
        fun toDateFromPickerValues(
            dateValue: String,
            hourValue: String,
            minuteValue: String
        ): Date {
            val dateString = dateValue +
                    " " + (if (hourValue.length < 2) "0$hourValue" else hourValue) +
                    ":" + (if (minuteValue.length < 2) "0$minuteValue" else minuteValue) +
                    ":00"
            var date = Date()
            try {
                date = SIMPLE_DATETIME_FORMAT.parse(dateString)
            } catch (e: Exception) {
                SentryHelper.capture(e)
            }
            return date
        }

        /**
         * A date picker hands over UTC midnight of the picked day, which is the day before behind
         * UTC; there local midnight of the picked day is taken instead.
         */
        fun toPickedDayMillis(pickerMillis: Long): Long =
            pickerMillis - minOf(0, TimeZone.getDefault().getOffset(pickerMillis))

        /**
         * Formats with the shared 24-hour formatter, so the result follows the calendar's instant
         * in the device default zone.
         */
        fun toHourMinuteString(calendar: Calendar): String {
            return SIMPLE_HOUR_MINUTE_FORMAT_24.format(calendar.time)
        }

        /**
         * Splits seconds of the day into zero-padded hours and minutes and drops leftover seconds:
         * 3725 gives "01:02".
         */
        fun toHourMinuteString(seconds: Int): String {
            val hour = seconds / 3600
            val hourStr = String.format("%02d", hour)
            val minute = (seconds - hour * 3600) / 60
            val minuteStr = String.format("%02d", minute)
            return "$hourStr:$minuteStr"
        }

        /**
         * Ignores the seconds field, unlike toSecondsFromCalendar; a null calendar gives 0.
         */
        fun toSecondsFromHourMinute(calendar: Calendar?): Int {
            return calendar?.let {
                it.get(Calendar.HOUR_OF_DAY) * 3600 +
                        it.get(Calendar.MINUTE) * 60
            } ?: 0
        }

        /** Convert calendar to seconds (int) */
        fun toSecondsFromCalendar(calendar: Calendar?): Int {
            // Counts hours, minutes and seconds of the time of day only; the date part plays no
            // role, and null gives 0.
            return calendar?.let {
                it.get(Calendar.HOUR_OF_DAY) * 3600 +
                        it.get(Calendar.MINUTE) * 60 +
                        it.get(Calendar.SECOND)
            } ?: 0
        }

        /**
         * Each range builder below returns start and end text plus a type label; this one spans
         * the current local date from 00:00:00 to 23:59:59.
         */
        fun getTodayRange(): DateTimeRange {
            val today = getDaysAgo(0)
            val todayString = DATE_FORMAT_yyyyMMdd.format(today.time)
            return DateTimeRange(
                timeFrom = "$todayString $DAY_TIME_START",
                timeTo = "$todayString $DAY_TIME_END",
                dateRangeType = "TODAY"
            )
        }


        fun getYesterdayRange(): DateTimeRange {
            val yesterday = getDaysAgo(1)
            val yesterdayStr = DATE_FORMAT_yyyyMMdd.format(yesterday)
            return DateTimeRange(
                timeFrom = "$yesterdayStr $DAY_TIME_START",
                timeTo = "$yesterdayStr $DAY_TIME_END",
                dateRangeType = "YESTERDAY"
            )
        }

        /**
         * Covers seven full days ending yesterday, so today is left out; the 14- and 30-day
         * builders below follow the same pattern.
         */
        fun getLast7DaysRange(): DateTimeRange {
            val last7Days = getDaysAgo(7)
            val last7DaysStr = DATE_FORMAT_yyyyMMdd.format(last7Days)
            val yesterday = getDaysAgo(1)
            val yesterdayStr = DATE_FORMAT_yyyyMMdd.format(yesterday)
            return DateTimeRange(
                timeFrom = "$last7DaysStr $DAY_TIME_START",
                timeTo = "$yesterdayStr $DAY_TIME_END",
                dateRangeType = "LAST_7_DAYS"
            )
        }

        fun getLast14DaysRange(): DateTimeRange {
            val last14Days = getDaysAgo(14)
            val last14DaysStr = DATE_FORMAT_yyyyMMdd.format(last14Days)
            val yesterday = getDaysAgo(1)
            val yesterdayStr = DATE_FORMAT_yyyyMMdd.format(yesterday)
            return DateTimeRange(
                timeFrom = "$last14DaysStr $DAY_TIME_START",
                timeTo = "$yesterdayStr $DAY_TIME_END",
                dateRangeType = "LAST_14_DAYS"
            )
        }

        fun getLast30DaysRange(): DateTimeRange {
            val last30Days = getDaysAgo(30)
            val last30DaysStr = DATE_FORMAT_yyyyMMdd.format(last30Days)
            val yesterday = getDaysAgo(1)
            val yesterdayStr = DATE_FORMAT_yyyyMMdd.format(yesterday)
            return DateTimeRange(
                timeFrom = "$last30DaysStr $DAY_TIME_START",
                timeTo = "$yesterdayStr $DAY_TIME_END",
                dateRangeType = "LAST_30_DAYS"
            )
        }

        /**
         * With Sunday as the first day of the week, setting DAY_OF_WEEK to Sunday moves to the
         * Sunday on or before today, so the range runs from that Sunday to today.
         */
        fun getThisWeekSundayToday(): DateTimeRange {
            val calendar = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.SUNDAY // Set the first day of the week to Sunday
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
            }
            val startDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            val endDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0))
            return DateTimeRange(
                timeFrom = "$startDate $DAY_TIME_START",
                timeTo = "$endDate $DAY_TIME_END",
                dateRangeType = "LAST_30_DAYS"
            )
        }

        /**
         * With Monday as the first day of the week, a Sunday today maps to the Monday six days
         * earlier, not the next day.
         */
        fun getThisWeekMondayToday(): DateTimeRange {
            val calendar = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.MONDAY // Set the first day of the week to Monday
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            }
            val startDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            val endDate = DATE_FORMAT_yyyyMMdd.format(getDaysAgo(0))
            return DateTimeRange(
                timeFrom = "$startDate $DAY_TIME_START",
                timeTo = "$endDate $DAY_TIME_END",
                dateRangeType = "LAST_30_DAYS"
            )
        }

        /**
         * Jumps to this week's Monday, steps back 7 days for last week's Monday, then adds 6 days
         * to reach that week's Sunday.
         */
        fun getLastWeekMondaySunday(): DateTimeRange {
            val calendar = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.MONDAY
                set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                add(Calendar.DATE, -7)
            }
            val startDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            calendar.add(Calendar.DATE, 6)
            val endDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            return DateTimeRange(
                timeFrom = "$startDate $DAY_TIME_START",
                timeTo = "$endDate $DAY_TIME_END",
                dateRangeType = "LAST_WEEK_MONDAY_SUNDAY"
            )
        }

        fun getLastWeekSundaySaturday(): DateTimeRange {
            val calendar = Calendar.getInstance().apply {
                firstDayOfWeek = Calendar.SUNDAY // Set the first day of the week to Sunday
                set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                add(Calendar.DATE, -7) // Subtract 7 days to get the last week's Sunday
            }
            val startDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            calendar.add(Calendar.DATE, 6) // Move to the following Saturday
            val endDate = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            return DateTimeRange(
                timeFrom = "$startDate $DAY_TIME_START",
                timeTo = "$endDate $DAY_TIME_END",
                dateRangeType = "LAST_WEEK_SUNDAY_SATURDAY"
            )
        }

        /**
         * Runs from the first day of the current month to today; the variable firstDayOfYear holds
         * the first day of the month.
         */
        fun getThisMonthRange(): DateTimeRange {
            val today = getDaysAgo(0)
            val todayStr = DATE_FORMAT_yyyyMMdd.format(today)
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
            }
            val firstDayOfYear = "${DATE_FORMAT_yyyyMMdd.format(calendar.time)} $DAY_TIME_START"
            return DateTimeRange(
                timeFrom = firstDayOfYear,
                timeTo = "$todayStr $DAY_TIME_END",
                dateRangeType = "THIS_MONTH"
            )
        }

        /**
         * Steps back a month first and then sets day 1, so a short previous month cannot push the
         * date into a different month. getActualMaximum then gives that month's real last day,
         * from 28 to 31.
         */
        fun getLastMonthRange(): DateTimeRange {
            val calendar = Calendar.getInstance().apply {
                add(Calendar.MONTH, -1)
                set(Calendar.DAY_OF_MONTH, 1)
            }
            val firstDayOfLastMonth = DATE_FORMAT_yyyyMMdd.format(calendar.time)
            val lastDayOfLastMonth =
                DATE_FORMAT_yyyyMMdd.format(calendar.apply { set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) }.time)
            return DateTimeRange(
                timeFrom = "$firstDayOfLastMonth $DAY_TIME_START",
                timeTo = "$lastDayOfLastMonth $DAY_TIME_END",
                dateRangeType = "LAST_MONTH"
            )
        }

        /**
         * Keeps the date and sets the time to 00:00:00 in the device default zone.
         */
        private fun getCalendarDayStart(date: Date): Calendar {
            val calendar = Calendar.getInstance().apply {
                time = date
                timeZone = TimeZone.getDefault()
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
            }
            return calendar
        }

        /**
         * Keeps the date and sets the time to 23:59:59 in the device default zone, the same end
         * second as DAY_TIME_END.
         */
        private fun getCalendarDayEnd(date: Date): Calendar {
            val calendar = Calendar.getInstance().apply {
                time = date
                timeZone = TimeZone.getDefault()
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
            }
            return calendar
        }

        /**
         * Both ends come from the current time, so they fall on the same local date.
         */
        fun getCalendarRangeToday(): CalendarRange {
            // The two yyyy-MM-dd strings are built only for the debug log; the method returns the
            // two Calendars.
            val currentDate = getDaysAgo(0)
            val currentDateEnd = getDaysAgo(0)
            val calendarDayStart = getCalendarDayStart(currentDate)
            val calendarDayEnd = getCalendarDayEnd(currentDateEnd)
            val startTime = toLocalTimeYYYYMMddFromDate(calendarDayStart.time)
            val endTime = toLocalTimeYYYYMMddFromDate(calendarDayEnd.time)
            LogHelper.logDebug(javaClass, "getCalendarRangeToday: $startTime => $endTime")
            return CalendarRange(
                start = calendarDayStart,
                end = calendarDayEnd
            )
        }
    }
}
