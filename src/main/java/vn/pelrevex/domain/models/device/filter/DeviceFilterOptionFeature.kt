/*
 * Feature filter choice with a single entry, RFID, whose integer code is 0.
 */
package vn.pelrevex.domain.models.device.filter

enum class DeviceFilterOptionFeature(val value: Int) : DeviceFilterOption {
    RFID(0),
}
