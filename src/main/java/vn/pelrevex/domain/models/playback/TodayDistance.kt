/*
 * Moshi maps the JSON distance key onto result, and distance shows the same value under its own
 * name.
 */
package vn.pelrevex.domain.models.playback

import com.squareup.moshi.Json

/**
 * The distance a device covered today (km) and the server time it was read at. The server sends
 * it as the result of the today-distance call ({"distance": ...}); a view model may also build one
 * from that response's datetime and distance.
 */
data class TodayDistance(
    val datetime: String? = null,
    @Json(name = "distance") val result: Double? = null,
) {
    /**
     * Stores nothing of its own; it reads result on every call.
     */
    val distance: Double? get() = result
}
