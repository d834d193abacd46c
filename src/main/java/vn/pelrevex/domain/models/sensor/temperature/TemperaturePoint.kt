package vn.pelrevex.domain.models.sensor.temperature

/** Single temperature log point */
data class TemperaturePoint(
    val timestampUtc: Long?,
    val temperature: Double?,
    val address: String?,
    val lat: Double?,
    val lng: Double?
)
