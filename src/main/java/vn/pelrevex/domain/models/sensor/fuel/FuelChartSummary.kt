package vn.pelrevex.domain.models.sensor.fuel

/**
 * Totals of a fuel chart over its range: the first and last readings, and how much was filled,
 * drained and consumed in between, all in unit.
 */
data class FuelChartSummary(
    val unit: String? = null,
    val startPoint: FuelPoint? = null,
    val endPoint: FuelPoint? = null,
    val totalFilled: Double? = null,
    val totalDrained: Double? = null,
    val totalConsumed: Double? = null,
)
