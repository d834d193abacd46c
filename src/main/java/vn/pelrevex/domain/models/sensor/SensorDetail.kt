/*
 * Pairs a sensor's nullable id and name with its optional parameter set.
 */
package vn.pelrevex.domain.models.sensor

data class SensorDetail(
    val id: Int?,
    val name: String?,
    val parameters: SensorParameter?
)
