/*
 * Wraps a list of DeviceDetail items together with a total record count, both nullable.
 */
package vn.pelrevex.domain.models.device

data class DeviceListResult(
    val content: List<DeviceDetail>?,
    val totalRecord: Int?
)
