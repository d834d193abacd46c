package vn.pelrevex.domain.models.datetime

/**
 * A range as the server's report filters take it: both bounds are "yyyy-MM-dd HH:mm:ss" strings, and
 * dateRangeType names the preset that produced it ("TODAY", "LAST_7_DAYS", ... or "CUSTOM").
 */
data class DateTimeRange(
    var timeFrom: String? = null,
    var timeTo: String? = null,
    var dateRangeType: String? = null
)
