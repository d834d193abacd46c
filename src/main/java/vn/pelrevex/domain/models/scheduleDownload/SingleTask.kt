/*
 * Holds one task's time range as mutable strings plus a flag, all null by default.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class SingleTask (
    var timeTo: String? = null,
    var timeFrom: String? = null,
    val isSingleTask : Boolean? = null
)
