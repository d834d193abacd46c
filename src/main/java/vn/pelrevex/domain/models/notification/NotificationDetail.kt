package vn.pelrevex.domain.models.notification

import vn.pelrevex.domain.models.fence.Fence

/**
 * One notification as the detail screens show it: where it happened (lat, lng), the event that
 * raised it (its type picks the icon and label) and the geofence it concerns, if any; device
 * name, message and time are for the marker's info window.
 */
data class NotificationDetail(
    val deviceName: String? = null,
    val message: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val createdAtTs: Long? = null,
    val event: NotificationEvent? = null,
    var geofence: Fence? = null,
)
