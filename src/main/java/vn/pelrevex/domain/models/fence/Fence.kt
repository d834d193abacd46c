package vn.pelrevex.domain.models.fence

/**
 * A geofence: a circle (one point, the centre, and radius in metres) or a polygon (its vertices).
 * encodedPoint is points as an encoded polyline; ne/sw are the corners of its bounding box. The
 * form and map screens edit it in place, so the fields are vars.
 */
data class Fence(
    var id: Int = 0,
    var userId: String? = null,
    var name: String? = null,
    var type: String? = null,
    var active: Int? = null,
    var description: String? = null,
    var radius: Double? = null,
    var points: List<GeoPoint>? = null,
    var encodedPoint: String? = null,
    var neLat: Double? = null,
    var neLng: Double? = null,
    var swLat: Double? = null,
    var swLng: Double? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
)
