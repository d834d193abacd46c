/*
 * Computes the initial great-circle bearing between two map points.
 */
package vn.pelrevex.common.extension

import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The bearing from this point to [other], in degrees clockwise from north, in [0, 360).
 * 0 when both points are the same.
 */
fun LatLng.angleInDegrees(other: LatLng): Float {
    if (this == other) return 0f
    val lat1 = Math.toRadians(latitude)
    val lat2 = Math.toRadians(other.latitude)
    val dLng = Math.toRadians(other.longitude - longitude)
    val y = sin(dLng) * cos(lat2)
    val x = cos(lat1) * sin(lat2) - sin(lat1) * cos(lat2) * cos(dLng)
    val degrees = Math.toDegrees(atan2(y, x))
    // atan2 gives -180 to 180, and adding 360 before taking the remainder maps negatives up.
    // Example: due west gives -90, then 270.
    return ((degrees + 360.0) % 360.0).toFloat()
}
