package vn.pelrevex.domain.models.sensor.fuel

import vn.pelrevex.domain.models.sensor.SensorParameter

/** Fuel sensor with its log points, config parameters, summary and detected fills and drains */
data class FuelChartSensor(
    val name: String? = null,
    val details: List<FuelPoint>? = null,
    val parameters: SensorParameter? = null,
    val summary: FuelChartSummary? = null,
    val changes: List<FuelChange>? = null,
) {
    /**
     * The tank capacity; null when parameters or its max is missing.
     */
    val maxValue: Float? get() = parameters?.max?.toFloat()
    /**
     * Empty when no unit is given, never null.
     */
    val unit: String get() = parameters?.unit ?: ""
}
