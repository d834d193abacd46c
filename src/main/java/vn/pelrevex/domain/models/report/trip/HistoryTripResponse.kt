/*
 * Carries status, message fields and trip history groups by date, all nullable.
 */
package vn.pelrevex.domain.models.report.trip

data class HistoryTripResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<HistoryTripByDate>?
)
