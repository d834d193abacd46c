/*
 * Links are plain strings in a nullable list, so a null or empty list leaves nothing to play.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * Streamax playback links at result.data.data; the first one is played.
 */
data class StreamMaxPlaybackResponse(
    val result: StreamMaxPlaybackResult? = null
) : BaseAPIResponse()

data class StreamMaxPlaybackResult(
    val data: StreamMaxPlaybackData? = null
)

data class StreamMaxPlaybackData(
    val data: List<String>? = emptyList()
)
