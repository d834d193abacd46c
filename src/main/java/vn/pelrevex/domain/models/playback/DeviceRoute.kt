package vn.pelrevex.domain.models.playback

data class DeviceRoute(
    val type: String?,
    val points: List<DevicePoint> = emptyList(),
    var start: DevicePoint?,
    val end: DevicePoint?,
    val distance: Double?,
    var stopIndex: Int?,
    var routeIndex: Int? = null,
    // cờ đánh dấu đã tải địa chỉ cho route này
    var isLoadedAddress: Boolean = false,
    // Flag to indicate this stop is a departure point
    var isDeparture: Boolean = false,
    // Flag để đánh dấu điểm đích
    var isDestination: Boolean = false,
) {
    fun parseRouteType(): RouteType {
        // The type is uppercased before matching enum names, so "stop" matches STOP; a null or
        // unrecognised type falls back to LOST.
        return RouteType.entries.firstOrNull { it.name == (type ?: "").uppercase() }
            ?: RouteType.LOST
    }

    fun isStopRoute() = parseRouteType() == RouteType.STOP
    fun isMovementRoute() = parseRouteType() == RouteType.ROUTE
    /**
     * Also true for a null or unknown type, because of the LOST fallback.
     */
    fun isLostSignalRoute() = parseRouteType() == RouteType.LOST

    // Helper method to create a departure stop sharing this route's start and end points
    fun createDepartureRoute(): DeviceRoute {
        // Only type, start/end and stopIndex are set; isDeparture stays false, so the caller must
        // set it.
        return DeviceRoute(
            type = "stop",
            points = emptyList(),
            start = this.start,
            end = this.end,
            distance = null,
            stopIndex = 0,     // Always 0 for departure
        )
    }
    
    // Helper method to create a destination stop sharing this route's start and end points
    fun createDestinationRoute(): DeviceRoute {
        return DeviceRoute(
            type = "stop",
            points = emptyList(),
            start = this.start,
            end = this.end,
            distance = null,
            stopIndex = 1,     // Always 1 for destination
        )
    }
}
