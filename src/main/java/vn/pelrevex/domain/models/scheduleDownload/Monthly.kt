/*
 * Holds a nullable monthly flag that defaults to false.
 */
package vn.pelrevex.domain.models.scheduleDownload

data class Monthly(
    val isMonthly: Boolean? = false
)
