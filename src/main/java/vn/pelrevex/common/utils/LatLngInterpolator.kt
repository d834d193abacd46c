/*
 * Two interpolation strategies share one interface. Linear blends latitude and longitude directly.
 * Spherical moves along the great circle, and hands over to Linear when the points coincide or are
 * nearly opposite, where its weights would be undefined.
 */
package vn.pelrevex.common.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The point at a fraction (0 = a, 1 = b) of the way from a to b, for animating markers.
 */
interface LatLngInterpolator {
    fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng

    /**
     * Straight line in latitude/longitude.
     */
    class Linear : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            // A fraction outside 0..1 extrapolates past a or b, since nothing clamps it.
            val lat = (b.latitude - a.latitude) * fraction + a.latitude
            val lng = (b.longitude - a.longitude) * fraction + a.longitude
            return LatLng(lat, lng)
        }
    }

    /**
     * Along the great circle between the points.
     */
    class Spherical : LatLngInterpolator {
        override fun interpolate(fraction: Float, a: LatLng, b: LatLng): LatLng {
            val fromLat = Math.toRadians(a.latitude)
            val fromLng = Math.toRadians(a.longitude)
            val toLat = Math.toRadians(b.latitude)
            val toLng = Math.toRadians(b.longitude)
            val cosFromLat = cos(fromLat)
            val cosToLat = cos(toLat)

            // Angle between the points (haversine).
            val angle = 2 * asin(
                sqrt(
                    sin((fromLat - toLat) / 2).pow(2) +
                        cosFromLat * cosToLat * sin((fromLng - toLng) / 2).pow(2)
                )
            )
            val sinAngle = sin(angle)
            // The weights below divide by sin(angle), which goes to zero for identical or
            // antipodal points, so the straight blend is used instead.
            if (sinAngle < 1E-6) return Linear().interpolate(fraction, a, b)

            // These are the slerp weights. At fraction 0, wa is 1 and wb is 0, giving a; at
            // fraction 1 the reverse gives b.
            val wa = sin((1 - fraction) * angle) / sinAngle
            val wb = sin(fraction * angle) / sinAngle
            // This is the weighted sum of both points as unit vectors, with x toward longitude 0
            // on the equator and z toward the north pole.
            val x = wa * cosFromLat * cos(fromLng) + wb * cosToLat * cos(toLng)
            val y = wa * cosFromLat * sin(fromLng) + wb * cosToLat * sin(toLng)
            val z = wa * sin(fromLat) + wb * sin(toLat)

            // Converts the vector back to degrees; atan2 keeps longitude within -180..180.
            val lat = atan2(z, sqrt(x * x + y * y))
            val lng = atan2(y, x)
            return LatLng(Math.toDegrees(lat), Math.toDegrees(lng))
        }
    }
}
