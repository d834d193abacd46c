package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.device.Device

/**
 * The recent track of one device: its last positions (result, oldest first) and the same track as an
 * encoded polyline.
 */
data class TrackingTailResponse(
    val result: List<Device>? = emptyList(),
    val isoUtcPolyline: String? = null,
    val timestamp: Long? = null,
) : BaseAPIResponse()
