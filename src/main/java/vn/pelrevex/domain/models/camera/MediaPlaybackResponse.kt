/*
 * Wraps a playback API reply whose result is a nullable list of playback entries.
 */
package vn.pelrevex.domain.models.camera

import vn.pelrevex.domain.models.BaseAPIResponse

data class MediaPlaybackResponse(
    val result: List<MediaPlaybackResult>?
) : BaseAPIResponse()
