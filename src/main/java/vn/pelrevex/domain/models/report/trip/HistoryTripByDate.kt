/*
 * Groups trip history entries under a time window; every field may be null.
 */
package vn.pelrevex.domain.models.report.trip

data class HistoryTripByDate(
    val timeFrom: String?,
    val timeEnd: String?,
    val data: List<HistoryTrip>?
)
