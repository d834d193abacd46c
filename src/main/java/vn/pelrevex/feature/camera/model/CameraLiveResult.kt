/*
 * Holds the live URL and session for one channel.
 */
package vn.pelrevex.feature.camera.model

data class CameraLiveResult(
    val channelId: String = "",
    val liveUrl: String = "",
    val session: String = "",
)
