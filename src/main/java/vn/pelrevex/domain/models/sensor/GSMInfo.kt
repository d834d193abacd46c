/*
 * GSM reading holding a signal and a level, both nullable integers.
 */
package vn.pelrevex.domain.models.sensor

data class GSMInfo(
    val signal: Int?,
    val level: Int?
)
