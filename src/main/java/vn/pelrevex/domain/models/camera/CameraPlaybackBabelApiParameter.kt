/*
 * Mutable filter for one day's Babel record search. The date fields default to 0, which names no
 * calendar day. The getters rename the vars for the request without copying.
 */
package vn.pelrevex.domain.models.camera

/**
 * Query values for the Babel (MDVR) record search of one day. startTime and endTime are seconds of
 * that day; deviceId is the channel selector ("-1" for all channels).
 */
data class CameraPlaybackBabelApiParameter(
    var accountId: String = "",
    var deviceId: String = "-1",
    var imei: String = "",
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var startTime: Int = 0,
    var endTime: Int = 0,
) {
    /**
     * The account id is used as the server id.
     */
    val serverId: String get() = accountId
    val channelId: String get() = deviceId
    val terminalId: String get() = imei
    /**
     * Seconds of the day, so 3600 is 01:00:00 and 86399 is 23:59:59.
     */
    val beginSecond: Int get() = startTime
    val endSecond: Int get() = endTime
}
