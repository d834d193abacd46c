package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The latest photo of each camera of the given devices.
 */
data class TrackingPhotoResponse(
    val result: List<TrackingPhoto>? = emptyList()
) : BaseAPIResponse()
