/*
 * Holds one fuel entry of a daily summary, with start and end amounts plus added, removed and
 * consumed amounts.
 */
package vn.pelrevex.domain.models.report.summary

/**
 * Every field defaults to null, so callers must handle any field being absent; only name, end,
 * add, remove and consume can be reassigned.
 */
data class SummaryByDayFuel(
    val id: Int? = null,
    var name: String? = null,
    val unit: String? = null,
    val start: Double? = null,
    var end: Double? = null,
    var add: Double? = null,
    var remove: Double? = null,
    var consume: Double? = null,
    val avgConsumerDst: Double? = null
)
