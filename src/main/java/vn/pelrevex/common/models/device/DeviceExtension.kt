/*
 * Maps each VehicleStatus to a DeviceStatus. Both stop states become STOPPED, RUN becomes MOVING,
 * LOST_GPS stays LOST_GPS, and every other value becomes LOST_SIGNAL.
 */
package vn.pelrevex.common.models.device

import vn.pelrevex.domain.models.device.VehicleStatus

fun VehicleStatus.toDeviceStatus() = when (this) {
    VehicleStatus.STOP, VehicleStatus.STOP_IGNITION_ON -> DeviceStatus.STOPPED
    VehicleStatus.RUN -> DeviceStatus.MOVING
    VehicleStatus.LOST_GPS -> DeviceStatus.LOST_GPS
    else -> DeviceStatus.LOST_SIGNAL
}
