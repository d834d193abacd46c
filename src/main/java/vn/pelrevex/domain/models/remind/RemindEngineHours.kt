/*
 * Mutable engine-hours reminder settings, disabled by default with counts starting at zero.
 */
package vn.pelrevex.domain.models.remind

data class RemindEngineHours (
    var isEngineHours:Boolean? = false,
    var engineHoursOld: Int? = 0,
    var engineHoursAfter: Int? = 0,
    var engineHoursBefore:Int? = 0
)
