package vn.pelrevex.domain.models.camera

/**
 * Query values for a live link (Streamax, Babel). serverPort goes out as "port", streamType as "st".
 */
data class CameraLiveApiParameter(
    var serverId: String = "",
    var terminalId: String = "",
    var channelId: String = "",
    var serverType: Int = 1,
    var audio: Int = 1,
    var streamType: Int = 1,
    var serverPort: Int = 443,
)
