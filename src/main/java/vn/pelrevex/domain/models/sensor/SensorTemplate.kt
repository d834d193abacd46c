package vn.pelrevex.domain.models.sensor

/**
 * A sensor configured on a device; param tells its kind (typeSensor), unit and range.
 */
data class SensorTemplate(
    val id: Int? = null,
    val name: String? = null,
    val param: SensorParameter? = null,
)
