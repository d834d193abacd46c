/*
 * Holds a weekly range of start and end days and times as Longs, null by default; isWeekly alone
 * defaults to false.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class Weekly(
    val dayEnd: Long? = null,
    val timeTo: Long? = null,
    val dayStart: Long? = null,
    val isWeekly: Boolean? = false,
    val timeFrom: Long? = null
)
