package vn.pelrevex.domain.models.datalog

/**
 * One logged position of a device: time is UTC seconds, speed km/h, direction degrees, gps the
 * satellites in view and gsm the signal level.
 */
data class DataLogPoint(
    val time: Long? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val speed: Double? = null,
    val direction: Int? = null,
    val gps: Int? = null,
    val gsm: Int? = null,
)
