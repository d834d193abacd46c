/*
 * Turns the server message code in an API response into a string resource id for a camera error
 * message.
 */
package vn.pelrevex.feature.camera.model

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.feature.camera.R

enum class CameraApiErrorCode() {
    VIDEO__NOT_ONLINE,
    VIDEO__START_LIVE_FAIL,
    VIDEO__GET_STREAM_TIMEOUT,
    VIDEO__CAMERA_SERVER_NOT_EMPTY,
    VIDEO__CAMERA_OFFLINE,
    VIDEO__DEVICE_OFFLINE;

    companion object {
        fun validate(response: BaseAPIResponse?): Int? {
            val messageCode = response?.messageCode ?: return null
            var messageId: Int? = null
            // The code is uppercased before it is compared with the enum names, so the match
            // ignores case. Three live-start failures share one message. A null response, a null
            // code or an unknown code returns null.
            messageId = when (messageCode.uppercase()) {
                VIDEO__NOT_ONLINE.name -> R.string.error_camera_video_not_online
                VIDEO__START_LIVE_FAIL.name -> R.string.error_camera_video_not_online
                VIDEO__GET_STREAM_TIMEOUT.name-> R.string.error_camera_video_not_online
                VIDEO__CAMERA_SERVER_NOT_EMPTY.name -> R.string.common_failed
                VIDEO__CAMERA_OFFLINE.name -> R.string.error_video_camera_offline
                VIDEO__DEVICE_OFFLINE.name -> R.string.error_video_device_offline
                else -> messageId
            }
            return messageId
        }
    }
}
