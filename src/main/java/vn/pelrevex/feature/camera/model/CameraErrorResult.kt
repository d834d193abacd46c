/*
 * Holds a channel id together with an optional error string resource id.
 */
package vn.pelrevex.feature.camera.model

data class CameraErrorResult(
    val channelId: String = "",
    val messageId: Int? = null
)
