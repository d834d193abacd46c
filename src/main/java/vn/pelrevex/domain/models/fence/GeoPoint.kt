package vn.pelrevex.domain.models.fence

/**
 * One point of a fence; either coordinate may be missing.
 */
data class GeoPoint(
    val lat: Double? = null,
    val lng: Double? = null,
)
