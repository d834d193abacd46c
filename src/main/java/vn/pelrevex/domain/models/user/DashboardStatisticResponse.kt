package vn.pelrevex.domain.models.user

import vn.pelrevex.domain.models.BaseAPIResponse

/**
 * The dashboard counts of one user; null result when the server has none.
 */
data class DashboardStatisticResponse(
    val result: DashboardStatisticResult? = null
) : BaseAPIResponse()
