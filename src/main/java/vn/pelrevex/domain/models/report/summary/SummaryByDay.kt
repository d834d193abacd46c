package vn.pelrevex.domain.models.report.summary

/**
 * A row of the per-day summary report. The server sends the same row as the per-device summary
 * (date, distance, engine times, speeds, fuel, isTotal), so it is that class under this name.
 */
typealias SummaryByDay = SummaryByDevice
