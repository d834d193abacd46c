/*
 * Read-only feature flags for a device type: qcvn, camera and battery.
 */
package vn.pelrevex.domain.models.devicetype

data class DeviceTypeExtension(
    val qcvn: Boolean,
    val hasCamera: Boolean,
    val hasBattery: Boolean
)
