package vn.pelrevex.domain.models.sensor.fuel

/**
 * A detected fill (add = true) or drain of the tank: when and where it happened and how much
 * fuel it moved (value, in the sensor's unit).
 */
data class FuelChange(
    val timestampUtc: Long? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val add: Boolean? = null,
    val value: Double? = null,
)
