/*
 * Holds a playback device's driver, icon, IMEI and nullable sensor template list.
 */
package vn.pelrevex.domain.models.playback

import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.sensor.SensorDetail

data class PlaybackDevice(
    val driver: VehicleDriver?,
    val sensorTemplate: List<SensorDetail>?,
    val icon: DeviceIcon?,
    val imei: String?
) {
    /**
     * Never null: returns an empty list when sensorTemplate is null, so callers can iterate
     * directly.
     */
    val sensorTemplates: List<SensorDetail>
        get() = sensorTemplate ?: emptyList()
}
