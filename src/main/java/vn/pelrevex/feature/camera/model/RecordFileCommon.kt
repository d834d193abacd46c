/*
 * Converts record-file entries from several camera backends (Jimi, basic media records, Babel,
 * StreamMax) into one shared model for listing and playback. Companion factory functions map each
 * source type; most return null when the channel is missing, while the Babel one yields one entry
 * per channel. The display properties derive a channel label, a duration and a time range from the
 * start and end strings, which are expected as a date and a time separated by a space and are
 * parsed through DateTimeHelper. The selection flag and playback URL are mutable so they can be
 * assigned after construction.
 */
package vn.pelrevex.feature.camera.model

import kotlin.math.abs

import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.domain.models.camera.MediaVideoRecord
import vn.pelrevex.domain.models.camera.babel.RecordFileBabel
import vn.pelrevex.domain.models.camera.recordFile.RecordFileJimi
import vn.pelrevex.domain.models.camera.recordFile.RecordFileStreamMax

/**
 * Of the factories here, only the Babel one fills beginSecond, endSecond, originalFileInfo and
 * originalFileLen; the others leave their defaults.
 */
class RecordFileCommon(
    val channelId: Int,
    val channelName: String,

    val startTime: String,
    val endTime: String,
    val fileType: Int,
    val fileName: String,

    var cameraType: CameraType,
    var isSelected: Boolean = false,
    var playbackUrl: String = "",

    // Only support for camera type Babel
    val beginSecond: Int? = null,
    val endSecond: Int? = null,

    var originalFileInfo: ByteArray = byteArrayOf(),
    var originalFileLen: Int = 0,
) {
    /**
     * Shifts the zero-based id by one, so channelId 0 shows "CH-1". The Babel and StreamMax
     * factories build channelName without this shift, so for them the two labels can differ.
     */
    val channelNameDisplay: String
        get() {
            return "CH-${channelId +1}"
        }

    companion object {
        // Length in seconds of a single Jimi record file
        const val JIMI_DURATION = 60L

        /**
         * Jimi entries carry only a start time, so the end is the start plus JIMI_DURATION
         * seconds: "... 10:00:00" becomes "... 10:01:00". An unparseable start returns "", which
         * makes getDurationSeconds return 0.
         */
        private fun jimiGetEndTime(startTime: String): String {
            val calendar = DateTimeHelper.toCalendarFromDateString(startTime) ?: return ""

            // add 1 min to calendar
            calendar.timeInMillis = calendar.timeInMillis + 1000 * JIMI_DURATION
            val date = DateTimeHelper.toLocalTimeYYYYMMddFromDate(calendar.time)
            val time = DateTimeHelper.toLocalTimeHHmmssFromDate(calendar.time)

            return "$date $time"
        }

        fun initFromRecordJimi(jimi: RecordFileJimi): RecordFileCommon? {
            // toIntOrNull makes a non-numeric channel drop the entry instead of throwing.
            val channelId = jimi.chl?.toIntOrNull() ?: return null
            val channelName = "CH-${channelId +1}"
            val startTime = jimi.dateTime ?: ""
            val endTime = jimiGetEndTime(startTime)

            return RecordFileCommon(
                channelId = channelId,
                channelName = channelName,

                startTime = startTime,
                endTime = endTime,
                fileType = 1,
                fileName = jimi.fileName?: "",
                cameraType = CameraType.JIMI
            )
        }

        fun initFromMediaRecord(media: MediaVideoRecord): RecordFileCommon? {
            // Returns null only when chl is null.
            val channelId = media.chl?.toInt() ?: return null
            val channelName = "CH-${channelId +1}"
            val startTime = media.startTime ?: ""
            val endTime = media.endTime ?: ""
            return RecordFileCommon(
                channelId = channelId,
                channelName = channelName,
                startTime = startTime,
                endTime = endTime,
                fileType = 1,
                fileName = media.fileName ?: "",
                cameraType = CameraType.BASIC
            )
        }

        fun extractFromCompressFileBabel(record: RecordFileBabel): List<RecordFileCommon> {
            val babelRecordCommons = mutableListOf<RecordFileCommon>()
            LogHelper.logDebug(
                this::class.java,
                "initFromRecordBabel: ${record.channelIds}"
            )

            val rangeChannel: List<Int> = record.channelIds
            LogHelper.logDebug(this::class.java, "initFromRecordBabel: totalChannel: ${rangeChannel.size}")

            // Every channel gets its own entry sharing the record's start, end and beg/end
            // seconds. The per-channel info string serves both as fileName and, as UTF-8 bytes, as
            // originalFileInfo, with its byte count kept as originalFileLen.
            for (channelId in rangeChannel) {
                val channelName = "CH-${channelId}"
                val startTime = record.startDateTimeString
                val endTime = record.endDateTimeString
                val originalFileInfo = record.getOriginalFileInfo(channelId)
                val originalFileLen = originalFileInfo.toByteArray().size

                babelRecordCommons.add(
                    RecordFileCommon(
                        channelId = channelId,
                        channelName = channelName,
                        startTime = startTime,
                        endTime = endTime,
                        fileType = 1,
                        fileName = originalFileInfo,
                        cameraType = CameraType.MDVR,
                        beginSecond = record.beg,
                        endSecond = record.end,
                        originalFileInfo = originalFileInfo.toByteArray(),
                        originalFileLen = originalFileLen
                    )
                )
            }

            return babelRecordCommons
        }

        fun initFromRecordStreamMax(record: RecordFileStreamMax): RecordFileCommon? {
            val channelId = record.chl?.toInt() ?: return null
            val channelName = "CH-${channelId}"
            val startTime = record.starttime ?: ""
            val endTime = record.endtime ?: ""

            return RecordFileCommon(
                channelId = channelId,
                channelName = channelName,
                startTime = startTime,
                endTime = endTime,
                fileType = 1,
                fileName = "",
                cameraType = CameraType.STREAMAX
            )
        }
    }

    val durationString: String
        get() {
            // calculate duration
            val durationSeconds = getDurationSeconds()
            // A negative value means the end precedes the start; unparseable times give 0 and show
            // "00:00".
            if (durationSeconds < 0) {
                return "-"
            }
            val durationInSec = durationSeconds

            val duration = abs(durationInSec)
            // For example, 3725 seconds gives hours 1, minutes 62 and seconds 5, so minuteDisplay
            // is 2 and the text is "01:02:05". For 125 seconds, hours is 0 and the text is
            // "02:05".
            val minutes = duration / 60
            val hours = duration / (60 * 60)
            val seconds = duration % 60

            val minuteDisplay = minutes - (hours * 60)

            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minuteDisplay, seconds)
            } else if (minutes > 0) {
                String.format("%02d:%02d", minuteDisplay, seconds)
            } else {
                String.format("%02d:%02d", minuteDisplay, seconds)
            }
        }

    fun getDurationSeconds(): Long{
        try {
            // A null parse result yields 0.
            val startCalendar = DateTimeHelper.toCalendarFromDateString(startTime) ?: return 0
            val endCalendar = DateTimeHelper.toCalendarFromDateString(endTime) ?: return 0
            val durationInMillis = endCalendar.timeInMillis - startCalendar.timeInMillis
            return durationInMillis / 1000
        } catch (ex: Exception) {
            // Exceptions thrown while parsing are reported and also yield 0, so callers never see
            // an error.
            SentryHelper.capture(ex)
            return 0
        }
    }

    val timeRangeString: String
        get() {
            val startTimeDisplay = getStartHourMinuteSecond()
            val endTimeDisplay = getEndHourMinuteSecond()
            return String.format("%s - %s", startTimeDisplay, endTimeDisplay)
        }

    private fun getStartHourMinuteSecond(): String {
        // Takes the token after the first space, the time part. A string without a space gives "",
        // so timeRangeString can read " - ".
        return if (startTime.split(" ").size > 1) startTime.split(" ")[1] else ""
    }

    private fun getEndHourMinuteSecond(): String {
        return if (endTime.split(" ").size > 1) endTime.split(" ")[1] else ""
    }
}
