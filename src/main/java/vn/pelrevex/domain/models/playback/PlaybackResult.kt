/*
 * Groups the device, its routes listed by date and the summary, each nullable.
 */
package vn.pelrevex.domain.models.playback

data class PlaybackResult(
    val device: PlaybackDevice?,
    val routes: List<DeviceRouteDate>?,
    val summary: PlaybackSummary?
)
