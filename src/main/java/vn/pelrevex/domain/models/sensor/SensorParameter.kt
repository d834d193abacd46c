/*
 * Configuration values for one sensor, all nullable. Code here only stores them and never reads or
 * checks them, so any field may be missing.
 */
package vn.pelrevex.domain.models.sensor

data class SensorParameter(
    val fx: String?,
    val max: Double?,
    val min: Double?,
    val type: String?,
    val typeSensor: String?,
    val unit: String?,
    val round: Int?,
    val decrease: Double?,
    val increase: Double?,
    val calibration: String?,
    val showOnMap: Boolean?,
    val parameterName: String?,
    val offset: Double?
)
