package vn.pelrevex.domain.models.user

/**
 * Counts for a distributor's dashboard. A null count is shown as "-", a zero as "0".
 */
data class DashboardStatisticResult(
    val deviceTotal: Int? = null,
    val deviceInstalled: Int? = null,
    val deviceNotInstalled: Int? = null,
    val deviceExpired: Int? = null,
    val deviceStock: Int? = null,
    val userTotal: Int? = null,
    val point: Int? = null,
)
