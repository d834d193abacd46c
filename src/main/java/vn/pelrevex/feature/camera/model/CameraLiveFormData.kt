/*
 * Collects the live-stream form values and turns them into the two request objects the domain
 * layer uses.
 */
package vn.pelrevex.feature.camera.model

import vn.pelrevex.domain.models.camera.CameraLiveApiParameter
import vn.pelrevex.domain.models.camera.CameraType
import vn.pelrevex.domain.models.camera.MediaRequestInfo

data class CameraLiveFormData(
    var serverId: String = "",
    var terminalId: String = "",
    var channelId: String = "",
    var session: String = "",
    var cameraType: CameraType? = null,
    var streamType: Int = 1,
    var serverPort: Int = 443
) {


    /**
     * The server type is always sent as 1, and session is not part of this parameter.
     */
    fun getLiveApiParameter(): CameraLiveApiParameter {
        return CameraLiveApiParameter(
            serverId = serverId,
            terminalId = terminalId,
            channelId = channelId,
            serverType = 1,
            streamType = streamType,
            serverPort = serverPort
        )
    }

    /**
     * Builds a new object on each call, with terminalId sent as imei and channelId sent as
     * channels.
     */
    fun getMediaRequestInfo(): MediaRequestInfo {
        return MediaRequestInfo().also {
            it.imei = terminalId
            it.channels = channelId
            it.session = session
        }
    }
}
