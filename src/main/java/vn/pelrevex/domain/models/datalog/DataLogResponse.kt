/*
 * Groups logged points by device id. The list and each device's points may be null, which readers
 * count as empty.
 */
package vn.pelrevex.domain.models.datalog

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The data log of the asked device(s) and time range; each result holds one device's points.
 */
data class DataLogResponse(
    val result: List<DataLogResult>? = emptyList()
) : BaseAPIResponse()

data class DataLogResult(
    val deviceId: Int? = null,
    val points: List<DataLogPoint>? = emptyList()
)
