package vn.pelrevex.domain.models.sensor.temperature

import vn.pelrevex.domain.models.sensor.SensorParameter

/** Temperature sensor with its log points and config parameters */
data class TemperatureChartSensor(
    val name: String?,
    val details: List<TemperaturePoint>?,
    val parameters: SensorParameter?
) {
    /**
     * Null when parameters or its max is missing.
     */
    val maxValue: Float? get() = parameters?.max?.toFloat()
    val minValue: Float? get() = parameters?.min?.toFloat()
    /**
     * Empty when no unit is given, never null.
     */
    val unit: String get() = parameters?.unit ?: ""
}
