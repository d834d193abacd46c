/*
 * Describes one selectable time zone and builds, once per process, the sorted list of region zones
 * to choose from.
 */
package vn.pelrevex.domain.models

import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * A time zone a user or device can be given: name is the zone id ("Asia/Ho_Chi_Minh"), offsetMinutes
 * its current offset from UTC (420) and offsetStr the same as "+07:00".
 */
data class AppTimeZone(
    val name: String,
    val offsetMinutes: Int,
) {
    /**
     * For example, offsetMinutes -210 gives 210 / 60 = 3 and 210 % 60 = 30, so the result is
     * "-03:30". Locale.ROOT keeps the digits ASCII.
     */
    val offsetStr: String
        get() = String.format(
            Locale.ROOT, "%s%02d:%02d",
            if (offsetMinutes < 0) "-" else "+", abs(offsetMinutes) / 60, abs(offsetMinutes) % 60
        )

    companion object {
        /** Every region zone ("Area/City"), by offset then name. */
        val timeZoneList: List<AppTimeZone> by lazy {
            // Every offset is read at this one instant, so each zone keeps its current
            // daylight-saving offset until the process restarts.
            val now = System.currentTimeMillis()
            TimeZone.getAvailableIDs()
                .filter { id ->
                    id.contains('/') && listOf(
                        "Africa/", "America/", "Antarctica/", "Asia/", "Atlantic/",
                        "Australia/", "Europe/", "Indian/", "Pacific/"
                    ).any { id.startsWith(it) }
                }
                .map { id -> AppTimeZone(id, TimeZone.getTimeZone(id).getOffset(now) / 60_000) }
                .sortedWith(compareBy({ it.offsetMinutes }, { it.name }))
        }
    }
}
