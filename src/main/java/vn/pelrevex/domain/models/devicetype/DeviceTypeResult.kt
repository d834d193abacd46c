/*
 * Holds device types with a total record count stored apart from the list.
 */
package vn.pelrevex.domain.models.devicetype

data class DeviceTypeResult(
    var content: List<DeviceType>,
    val totalRecord: Int
)
