/*
 * Envelope for a single tracked Device; every field except result has a default, so result must be
 * passed, even as null.
 */
package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.device.Device

data class TrackingOneResponse(
    val timestamp: Long? = null,
    val status: Int? = null,
    val datetime: String? = null,
    val message: String? = "",
    val messageCode: String? = "",
    val result: Device?,
)
