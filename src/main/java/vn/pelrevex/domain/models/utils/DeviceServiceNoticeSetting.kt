/*
 * Holds per-user counts of expired and soon-expiring devices, with an update timestamp.
 */
package vn.pelrevex.domain.models.utils

data class DeviceServiceNoticeSetting(
    val userId: String,
    var totalDeviceExpired: Int,
    var totalDeviceExpiredSoon: Int,
    var updatedAtTimestamp: Long
)
