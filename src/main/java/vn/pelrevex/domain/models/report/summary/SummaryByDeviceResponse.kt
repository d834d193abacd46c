/*
 * Wraps a per-device summary reply: status, message and time fields plus an optional list of
 * SummaryByDevice.
 */
package vn.pelrevex.domain.models.report.summary

/**
 * This is a plain class, not a data class, so it gets no generated equals, copy or toString.
 */
class SummaryByDeviceResponse(
    val status: Long?,
    val message: String?,
    val timestamp: Long?,
    val messageCode: String?,
    val datetime: String?,

    val result: List<SummaryByDevice>? = listOf(),
)
