/*
 * Wraps a live-stream API reply around a nullable result, extending the shared base response.
 */
package vn.pelrevex.domain.models.camera

import vn.pelrevex.domain.models.BaseAPIResponse

data class MediaLiveResponse(
    val result: MediaLiveResult?
) : BaseAPIResponse()
