package vn.pelrevex.domain.models.geocode

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The addresses of a bulk lookup, one item per key that was sent.
 */
data class GeocodeBulkResponse(
    val result: List<GeocodeBulkItem>? = emptyList()
) : BaseAPIResponse()
