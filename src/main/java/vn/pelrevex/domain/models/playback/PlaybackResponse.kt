package vn.pelrevex.domain.models.playback

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A device's track over a time range: the device, its routes by day and the summary.
 */
data class PlaybackResponse(
    val result: PlaybackResult? = null
) : BaseAPIResponse()
