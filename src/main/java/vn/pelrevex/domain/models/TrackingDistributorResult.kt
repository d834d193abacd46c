/*
 * Distributor tracking payload: device details, an empty list by default, plus an optional
 * summary.
 */
package vn.pelrevex.domain.models

import vn.pelrevex.domain.models.device.DeviceDetail

data class TrackingDistributorResult(
    val items: List<DeviceDetail> = listOf(),
    val summary: TrackingDistributorSummary? = null
)
