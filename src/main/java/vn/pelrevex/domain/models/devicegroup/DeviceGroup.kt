/*
 * Models a named group of devices whose device list, expansion flag and data state stay mutable,
 * with dataState starting at NONE. Both secondary constructors take a name and device list, set
 * isExpanded to true and fill the other fields with fixed placeholders. getIdStr falls back to "0"
 * for a null id.
 */
package vn.pelrevex.domain.models.devicegroup

import vn.pelrevex.domain.models.DataState
import vn.pelrevex.domain.models.device.Device

data class DeviceGroup(
    val id: String?,
    val userId: String?,
    val userName: String?,
    val isDeleted: Int?,
    val name: String?,
    val totalDevices: String?,
    val updatedAt: String?,
    val createdAt: String?,
    val createdBy: String?,
    var devices: List<Device>?,
    var isExpanded: Boolean?,
    var dataState: DataState = DataState.NONE,
) {
    /**
     * The id "0" matches getIdStr's fallback, and totalDevices is "12" whatever deviceList's size
     * is.
     */
    constructor(name: String, deviceList: List<Device>) : this(
        id = "0",
        userId = "default",
        userName = "default",
        isDeleted = 0,
        name = name,
        totalDevices = "12",
        updatedAt = "",
        createdAt = "",
        createdBy = "",
        devices = deviceList,
        isExpanded = true
    )

    /**
     * Uses the same placeholders as the constructor above but keeps the given id.
     */
    constructor(id: String, name: String, deviceList: List<Device>) : this(
        id = id,
        userId = "default",
        userName = "default",
        isDeleted = 0,
        name = name,
        totalDevices = "12",
        updatedAt = "",
        createdAt = "",
        createdBy = "",
        devices = deviceList,
        isExpanded = true
    )

    fun getIdStr(): String =
        id ?: "0"

    // Groups are expanded unless explicitly collapsed
    fun isExpandedOrDefault(): Boolean =
        isExpanded ?: true
}
