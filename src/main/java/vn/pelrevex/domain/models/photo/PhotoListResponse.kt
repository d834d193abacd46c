package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The photos one device's cameras took in a time range (unpaged when pageNo is -1).
 */
data class PhotoListResponse(
    val result: List<Photo>? = emptyList()
) : BaseAPIResponse()
