/*
 * Wraps one nullable DeviceConfig under data, adding a nesting level.
 */
package vn.pelrevex.domain.models.deviceConfig

data class DeviceConfigResult(
    val data: DeviceConfig?
)
