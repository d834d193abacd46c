/*
 * Envelope for a list of Devices; status, result and timestamp must be supplied, and here status
 * is a non-null Int.
 */
package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.device.Device

data class TrackingResponse(
    val status: Int,
    val datetime: String? = "",
    val message: String? = "",
    val messageCode: String? = "",
    val result: List<Device>?,
    val timestamp: Long?,
)
