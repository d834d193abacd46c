package vn.pelrevex.domain.models.sensor.fuel

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * One chart per requested fuel sensor of a device over a time range.
 */
data class FuelChartResponse(
    val result: List<FuelChartSensor>? = emptyList()
) : BaseAPIResponse()
