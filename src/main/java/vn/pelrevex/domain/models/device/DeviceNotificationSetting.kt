/*
 * Holds the device's notification events; the list defaults to empty, though null can still be
 * passed explicitly.
 */
package vn.pelrevex.domain.models.device

data class DeviceNotificationSetting(
    val events: List<DeviceNotificationEvent>? = emptyList()
)
