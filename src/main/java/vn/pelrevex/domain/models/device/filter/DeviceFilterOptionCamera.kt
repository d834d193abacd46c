/*
 * Camera filter choices; DeviceFilterParameter writes each integer code into its option text.
 */
package vn.pelrevex.domain.models.device.filter

enum class DeviceFilterOptionCamera(val value: Int) : DeviceFilterOption {
    BASIC(0),
    LIVE(1),
}
