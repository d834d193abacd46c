package vn.pelrevex.domain.models.camera

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The cameras of one device; a null result and an empty list both mean no camera.
 */
data class CameraResultResponse(
    val result: List<Camera>? = emptyList()
) : BaseAPIResponse()
