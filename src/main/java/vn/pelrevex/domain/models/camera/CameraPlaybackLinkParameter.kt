/*
 * Mutable query for one Streamax playback link. Its getters read the vars live, so moving
 * startTime on a seek changes the next link asked for without a new object.
 */
package vn.pelrevex.domain.models.camera

/**
 * Query values for one playback link (Streamax). startTime is moved when the user seeks.
 */
data class CameraPlaybackLinkParameter(
    var serverId: String = "",
    var imei: String = "",
    var channelId: String = "",
    var channelList: String = "",
    var streamType: Int = 1,
    var startTime: String = "",
    var endTime: String = "",
) {
    val terminalId: String get() = imei
    val channelIds: String get() = channelList
    /**
     * The storage type mirrors streamType, as in CameraPlaybackApiParameter.
     */
    val storageType: Int get() = streamType
}
