/*
 * Every nesting level is nullable, so a null anywhere on the way to url means there is no link.
 */
package vn.pelrevex.domain.models.camera.jimi

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * A live or playback link from the Jimi (and Babel live) services, at result.data.url.
 */
data class CameraLiveJimiResponse(
    val result: CameraLiveJimiResult? = null
) : BaseAPIResponse()

/**
 * code is the vendor service's own status, separate from the envelope's status.
 */
data class CameraLiveJimiResult(
    val code: Int? = null,
    val data: CameraLiveJimiData? = null
)

data class CameraLiveJimiData(
    val url: String? = null,
    val session: String? = null
)
