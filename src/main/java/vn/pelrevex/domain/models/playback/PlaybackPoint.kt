/*
 * Pairs a location with a stop route and a stop flag that defaults to false.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackPoint(
    var location: DevicePoint?,
    val isStopPoint: Boolean? = false,
    val stopRoute: DeviceRoute?,
)
