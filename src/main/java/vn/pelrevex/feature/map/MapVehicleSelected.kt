/*
 * Holds a map selection: an optional device, its action types and an address, each empty by
 * default.
 */
package vn.pelrevex.feature.map

import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.domain.models.device.Device

data class MapVehicleSelected(
    val device: Device? = null,
    val actions: List<DeviceActionType> = emptyList(),
    val address: String = ""
)
