package vn.pelrevex.domain.models.sensor.fuel

/** Single fuel log point: the tank volume at a time (UTC seconds) and place */
data class FuelPoint(
    val timestampUtc: Long? = null,
    val volume: Double? = null,
    val address: String? = null,
    val lat: Double? = null,
    val lng: Double? = null,
)
