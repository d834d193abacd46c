// Stand-in for the app's REST server (it commands tracking devices and can't be had here): what a
// device reported in the past, computed from its seeded route. A device with a route and a speed
// drives its loop from the start on a daily timetable (TRIPS, in UTC: 07:00, 11:30 and 17:00 in
// Hanoi) and is parked between trips; a device without a route has no history. Playback, routes,
// reports and charts all read these points, so they agree with each other.
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.device.Device

/** One trip of a device: when it drove and what it reported meanwhile. */
internal class Trip(val start: Long, val end: Long, val points: List<Device>) {
    val meters: Double
        get() = points.zipWithNext().sumOf { (a, b) -> Geo.distanceMeters(a.lat ?: 0.0, a.lng ?: 0.0, b.lat ?: 0.0, b.lng ?: 0.0) }
}

/** The device's trips that overlap [from, to] (epoch ms; never past now), cut to that span, one point each [stepMs]. */
internal fun StubStore.trips(rec: StubStore.DeviceRec, from: Long, to: Long, stepMs: Long = 30_000L): List<Trip> {
    val speed = rec.device.speed ?: 0
    val end = minOf(to, now())
    if (rec.route.size < 2 || speed <= 0 || end <= from) return emptyList()
    val trips = ArrayList<Trip>()
    var day = from - Math.floorMod(from, DAY)
    while (day <= end) {
        for ((offset, length) in TRIPS) {
            val start = day + offset
            val tripFrom = maxOf(start, from)
            val tripTo = minOf(start + length, end)
            if (tripTo <= tripFrom) continue
            val points = ArrayList<Device>()
            var t = tripFrom
            while (t <= tripTo) {
                // The loop starts at the route's first point when the trip starts
                val (pos, heading) = positionAt(rec, loadedAt + (t - start))
                points += rec.device.copy(
                    lat = pos.first, lng = pos.second, direction = heading, speed = speed, status = "run",
                    timestampUTC = t / 1000, updatetimeUTC = t / 1000,
                )
                t += stepMs
            }
            trips += Trip(tripFrom, tripTo, points)
        }
        day += DAY
    }
    return trips
}

/** Every point the device reported in [from, to], oldest first. */
internal fun StubStore.history(rec: StubStore.DeviceRec, from: Long, to: Long, stepMs: Long = 30_000L): List<Device> =
    trips(rec, from, to, stepMs).flatMap { it.points }

private const val DAY = 86_400_000L
private const val MINUTE = 60_000L

/** The daily trips: start since midnight UTC and length. */
private val TRIPS = listOf(0L to 60 * MINUTE, 270 * MINUTE to 30 * MINUTE, 600 * MINUTE to 90 * MINUTE)
