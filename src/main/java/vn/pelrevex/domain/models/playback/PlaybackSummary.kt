/*
 * Holds the total distance, driving time and stop time, each of them nullable.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackSummary(
    val distance: Double?,
    val drivingTime: Long?,
    val stopTime: Long?
)
