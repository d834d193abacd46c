/*
 * Wraps a daily summary reply: status and message fields plus an optional list of SummaryByDay.
 */
package vn.pelrevex.domain.models.report.summary

/**
 * No field has a default, so every argument must be passed, even if it is null.
 */
data class SummaryByDayResponse(
    val status: Int?,
    val datetime: String?,
    val message: String?,
    val messageCode: String?,
    val result: List<SummaryByDay>?
)
