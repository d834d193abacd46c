/*
 * Battery reading in which every field is nullable, so any of them may be absent.
 */
package vn.pelrevex.domain.models.sensor

data class Battery(
    val isAvailable: Boolean?,
    val voltage: Double?,
    val percent: Int?,
    val level: Int?,
    val isCharged: Boolean?
)
