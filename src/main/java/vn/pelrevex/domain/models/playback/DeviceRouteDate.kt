package vn.pelrevex.domain.models.playback

/**
 * The routes (movements, stops, lost-signal stretches) of one day of a playback, in time order.
 */
data class DeviceRouteDate(
    val date: String? = null,
    val routes: List<DeviceRoute> = emptyList(),
)
