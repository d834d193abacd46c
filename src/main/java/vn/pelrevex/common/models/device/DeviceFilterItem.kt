/*
 * Holds one status filter option with its selection flag, its device count and its matching
 * devices.
 */
package vn.pelrevex.common.models.device

import vn.pelrevex.domain.models.device.Device

data class DeviceFilterItem(
    val statusFilter: DeviceStatus,
    var isSelected: Boolean = false,
    var totalItems: Int = 0,
    var devices: List<Device> = ArrayList(),
)
