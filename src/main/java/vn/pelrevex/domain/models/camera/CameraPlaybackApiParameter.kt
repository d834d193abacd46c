/*
 * Every getter reads its var live, so changes the form makes after the object is built show up in
 * the next request. None of the getters holds a value of its own.
 */
package vn.pelrevex.domain.models.camera

/**
 * Query values for a record list (Jimi, Streamax). The form fills it by the camera's terms (imei,
 * channelList, streamType); the services read the same values by the request's terms.
 */
data class CameraPlaybackApiParameter(
    var serverId: String = "",
    var imei: String = "",
    var channelId: String = "",
    // Comma-separated channels of every camera of the device.
    var channelList: String = "",
    var streamType: Int = 1,
    var startTime: String = "",
    var endTime: String = "",
) {
    /**
     * The terminal id is the imei, with no separate field to keep in step.
     */
    val terminalId: String get() = imei
    val channelIds: String get() = channelList
    // Sent under the same "st" key as the stream type.
    val storageType: Int get() = streamType
}
