/*
 * Holds the playback form state (terminal, server, channel, session, time range, stream type and
 * the cameras keyed by their channel) and turns it into the request objects for listing records,
 * playing a record and building playback links or API calls. setupCameras fills the camera map
 * that the record-list request and both playback parameter builders read through
 * getCameraChannelIdList, so it should run before them. Start and end times are kept as strings
 * and parsed by DateTimeHelper only when a builder needs them; a parse failure gives an empty
 * string or null.
 */
package vn.pelrevex.feature.camera.model

import java.util.Calendar
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.camera.CameraPlaybackApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackBabelApiParameter
import vn.pelrevex.domain.models.camera.CameraPlaybackLinkParameter
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.domain.models.camera.MediaRequestInfo

data class CameraPlaybackFormData(
    var fileNames: String = "",
    var cameraList: HashMap<Int, Camera> = hashMapOf(),
    var startTime: String = "",
    var endTime: String = "",
    var serverId: String = "",
    var terminalId: String = "",
    var channelId: String = "",
    var session: String = "",
    var cameraType: CameraType? = null,
    var streamType: Int = 1
) {

    /**
     * Asks for records on every camera channel at once, with a fixed file duration of 60.
     */
    fun getMediaRequestInfoForRecordList() = MediaRequestInfo().apply {
        imei = terminalId
        channels = getCameraChannelIdList()
        startTime = this@CameraPlaybackFormData.startTime
        endTime = this@CameraPlaybackFormData.endTime
        fileDuration = 60
    }

    /**
     * Playback targets the single channelId and carries the session and file names, so it does not
     * depend on the camera map.
     */
    fun getMediaRequestInfoForPlayback() = MediaRequestInfo().apply {
        imei = terminalId
        channels = channelId
        startTime = this@CameraPlaybackFormData.startTime
        endTime = this@CameraPlaybackFormData.endTime
        session = this@CameraPlaybackFormData.session
        fileName = this@CameraPlaybackFormData.fileNames
    }

    /**
     * The offset is added to the parsed time in milliseconds: a start of 10:00:00 with 90000 gives
     * 10:01:30, returned as date and time joined by a space; an unparseable start returns an empty
     * string.
     */
    fun getOffsetStartTime(offsetSecondMillis: Long): String {
        val calendar = DateTimeHelper.toCalendarFromDateString(startTime) ?: return ""
        calendar.timeInMillis += offsetSecondMillis
        return "${DateTimeHelper.toLocalTimeYYYYMMddFromDate(calendar.time)} ${DateTimeHelper.toLocalTimeHHmmssFromDate(calendar.time)}"
    }

    /**
     * The map is rebuilt from scratch; a camera with no channel is dropped, and two cameras on the
     * same channel leave only the later one.
     */
    fun setupCameras(items: List<Camera>) {
        cameraList.clear()
        items.forEach { camera ->
            camera.extensions?.channel?.let {
                cameraList[it] = camera
            }
        }

        LogHelper.logDebug(javaClass, "setupCameras: $cameraList")
    }

    fun getPlaybackLinkParameter(): CameraPlaybackLinkParameter {
        return CameraPlaybackLinkParameter(
            serverId = this.serverId,
            imei = this.terminalId,
            channelId = this.channelId,
            channelList = getCameraChannelIdList(),
            streamType = this.streamType,
            startTime = this.startTime,
            endTime = this.endTime
        )
    }

    fun getPlaybackApiParameter() = CameraPlaybackApiParameter(
        serverId = this.serverId,
        imei = this.terminalId,
        channelId = this.channelId,
        channelList = getCameraChannelIdList(),
        streamType = this.streamType,
        startTime = this.startTime,
        endTime = this.endTime
    )

    /**
     * Returns null if either time fails to parse; the date fields come from the start time only,
     * and Calendar.MONTH is zero-based, hence the plus one.
     */
    fun getPlaybackBabelApiParameter(): CameraPlaybackBabelApiParameter? {
        val startTimeCalendar = DateTimeHelper.toCalendarFromDateString(startTime) ?: return null
        val endTimeCalendar = DateTimeHelper.toCalendarFromDateString(endTime) ?: return null
        val startTimestamp = DateTimeHelper.toSecondsFromCalendar(startTimeCalendar)
        val endTimestamp = DateTimeHelper.toSecondsFromCalendar(endTimeCalendar)
        val year = startTimeCalendar.get(Calendar.YEAR)
        val month = startTimeCalendar.get(Calendar.MONTH) + 1
        val day = startTimeCalendar.get(Calendar.DAY_OF_MONTH)

        LogHelper.logDebug("Search record files for range: $startTimestamp -> $endTimestamp")
        return CameraPlaybackBabelApiParameter(
            accountId = this.serverId,
            deviceId = "-1",
            imei = this.terminalId,
            year = year,
            month = month,
            day = day,
            startTime = startTimestamp,
            endTime = endTimestamp
        )
    }

    // Comma-separated channel numbers of all cameras, 0 for a camera without a channel
    private fun getCameraChannelIdList(): String {
        // Order follows HashMap iteration, not the order passed to setupCameras; cameras on
        // channels 1 and 3 give "1,3", and an empty map gives an empty string.
        val cameraCount = cameraList.values.size
        var channelId = ""
        cameraList.values.forEachIndexed { i, camera ->
            val cameraChannelId = camera.extensions?.channel ?: 0
            channelId += cameraChannelId
            // A comma goes after every entry except the last, so there is no trailing separator.
            channelId += if (i < cameraCount - 1) "," else ""
        }

        return channelId
    }
    
    /**
     * Always returns null.
     */
    fun errorMessageId(): Int? {
        return null
    }
}
