/*
 * Four nesting levels, each nullable. A usable stream needs isSuccess true and a non-null url at
 * the end of the chain.
 */
package vn.pelrevex.domain.models.camera.streamax

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A Streamax live link: result.data.isSuccess tells whether the device answered, result.data.data.url
 * is the stream.
 */
data class CameraLiveStreamMaxResponse(
    val result: StreamMaxLiveResult? = null
) : BaseAPIResponse()

data class StreamMaxLiveResult(
    val data: StreamMaxLiveData? = null
)

/**
 * A missing isSuccess stays null, which is distinct from false.
 */
data class StreamMaxLiveData(
    val isSuccess: Boolean? = null,
    val data: StreamMaxLiveLink? = null
)

data class StreamMaxLiveLink(
    val url: String? = null
)
