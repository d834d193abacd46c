/*
 * Mutable time range and daily flag; isDaily defaults false, both times null.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class Daily(
    var timeTo: Long? = null,
    var isDaily: Boolean? = false,
    var timeFrom: Long? = null
)
