package vn.pelrevex.domain.models.sensor.temperature

/** Top-level response for the temperature chart API */
data class TemperatureChartResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<TemperatureChartSensor>?
)
