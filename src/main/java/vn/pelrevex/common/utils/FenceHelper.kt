/*
 * Turns a Fence into map geometry. getPoints resolves the coordinates, preferring Fence.points and
 * otherwise decoding encodedPoint, and every builder works from that list. createCircle uses the
 * first point as the centre, createPolygon needs at least three points, and
 * getCenterPointFromFence picks one representative position. encodedPolyline goes the other way,
 * from points to the encoded string. isCircleType decides between circle and polygon for both
 * drawing and the list icon.
 */
package vn.pelrevex.common.utils

import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import vn.pelrevex.common.R
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceType
import vn.pelrevex.domain.models.fence.GeoPoint

/**
 * Geometry of geofences: a circle is its centre (the one point) and radius in metres, a polygon
 * its vertices. Points come from Fence.points, or from the encoded polyline when there are none.
 */
class FenceHelper {
    companion object {
        /**
         * The outline width passed to both circles and polygons, in the screen pixels the Maps
         * options use.
         */
        private const val STROKE_WIDTH = 4f

        /**
         * Only the type "circle" (any case) is a circle; everything else is drawn as a polygon.
         */
        fun isCircleType(fence: Fence): Boolean {
            return fence.type.equals(FenceType.CIRCLE.typeName, ignoreCase = true)
        }

        fun getDrawableId(fence: Fence): Int {
            // This shares isCircleType, so a fence of any unrecognised type gets the polygon icon.
            return if (isCircleType(fence)) R.drawable.common_ic_circle else R.drawable.flaticon_pentagon
        }

        /**
         * The points as a Google encoded polyline; points without both coordinates are left out.
         */
        fun encodedPolyline(points: List<GeoPoint>?): String {
            // Filtering is the same as in getPoints, so a point with a null lat or lng is dropped
            // rather than encoded.
            return PolyUtil.encode(toLatLngList(points))
        }

        fun getPoints(fence: Fence): List<LatLng> {
            val points = toLatLngList(fence.points)
            // Stored points win; the encoded string is only read when none of them has both
            // coordinates.
            if (points.isNotEmpty()) return points
            val encoded = fence.encodedPoint
            if (encoded.isNullOrEmpty()) return emptyList()
            return try {
                // A malformed string can make the decoder throw. The fence then simply has no
                // points, and the error is reported.
                PolyUtil.decode(encoded)
            } catch (e: Exception) {
                SentryHelper.capture(e)
                emptyList()
            }
        }

        /**
         * Null when the fence has no centre; a missing radius draws a 0 m circle.
         */
        fun createCircle(fence: Fence): CircleOptions? {
            // Only the first point is used; any further points of a circle fence are ignored.
            val center = getPoints(fence).firstOrNull() ?: return null
            return CircleOptions()
                .center(center)
                .radius(fence.radius ?: 0.0)
                .strokeWidth(STROKE_WIDTH)
        }

        /**
         * Null when the fence has fewer than 3 points.
         */
        fun createPolygon(fence: Fence): PolygonOptions? {
            val points = getPoints(fence)
            // Fewer than three points cannot enclose an area, so no polygon is drawn.
            if (points.size < 3) return null
            return createPolygon(points)
        }

        /**
         * The caller's list is used as given, with no minimum size check.
         */
        fun createPolygon(points: List<LatLng>): PolygonOptions {
            return PolygonOptions()
                .addAll(points)
                .strokeWidth(STROKE_WIDTH)
        }

        /**
         * A circle's centre; for a polygon the centre of its bounding box (the stored ne/sw
         * corners, or the box around its points). (0, 0) when the fence has no position.
         */
        fun getCenterPointFromFence(fence: Fence): LatLng {
            val points = getPoints(fence)
            // For circles, the stored bounds are never consulted.
            if (isCircleType(fence)) return points.firstOrNull() ?: LatLng(0.0, 0.0)

            val neLat = fence.neLat
            val neLng = fence.neLng
            val swLat = fence.swLat
            val swLng = fence.swLng
            // All four corners are required; if any one is null, the box is computed from the
            // points instead.
            if (neLat != null && neLng != null && swLat != null && swLng != null) {
                // LatLngBounds takes the south-west corner first. For example, sw (10, 106) and ne
                // (12, 108) give the centre (11, 107).
                return LatLngBounds(LatLng(swLat, swLng), LatLng(neLat, neLng)).center
            }
            if (points.isEmpty()) return LatLng(0.0, 0.0)
            val builder = LatLngBounds.Builder()
            // Including each point grows the box to their extreme latitudes and longitudes. build
            // needs at least one point, which the empty check above ensures.
            points.forEach { builder.include(it) }
            return builder.build().center
        }

        private fun toLatLngList(points: List<GeoPoint>?): List<LatLng> {
            // mapNotNull drops points that lack either coordinate, so three stored points, one
            // with a null lat, yield two LatLng.
            return points.orEmpty().mapNotNull { point ->
                val lat = point.lat
                val lng = point.lng
                if (lat != null && lng != null) LatLng(lat, lng) else null
            }
        }
    }
}
