// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the report jobs (ReportApiService), registered from StubServer, and
// what the report screens call elsewhere: the photo history, the distributor's status list and
// the user tree. Every answer is computed from the device's past points and trips (History.kt)
// for the range asked. A fuel tank is filled up daily at REFUEL_MINUTE and burns FUEL_PER_KM for
// every kilometre driven; a cold-box sensor cools from TEMP_START to TEMP_SET over a trip; a photo
// camera takes a picture every PHOTO_EVERY_MS while the vehicle drives.
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.TrackingDistributorResponse
import vn.pelrevex.domain.models.TrackingDistributorResult
import vn.pelrevex.domain.models.TrackingDistributorSummary
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.datalog.DataLogResponse
import vn.pelrevex.domain.models.datalog.DataLogResult
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.photo.Photo
import vn.pelrevex.domain.models.photo.PhotoListResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDayFuel
import vn.pelrevex.domain.models.report.summary.SummaryByDayResponse
import vn.pelrevex.domain.models.report.summary.SummaryByDevice
import vn.pelrevex.domain.models.report.summary.SummaryByDeviceResponse
import vn.pelrevex.domain.models.report.trip.HistoryTrip
import vn.pelrevex.domain.models.report.trip.HistoryTripByDate
import vn.pelrevex.domain.models.report.trip.HistoryTripResponse
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.sensor.SensorParameter
import vn.pelrevex.domain.models.sensor.fuel.FuelChange
import vn.pelrevex.domain.models.sensor.fuel.FuelChartResponse
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSummary
import vn.pelrevex.domain.models.sensor.fuel.FuelPoint
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartResponse
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor
import vn.pelrevex.domain.models.sensor.temperature.TemperaturePoint
import vn.pelrevex.domain.models.user.User
import vn.pelrevex.domain.models.user.UserListResponse
import vn.pelrevex.domain.models.user.UserListResult
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserResponse
import kotlin.math.exp

internal class ReportRoutes(private val server: StubServer) {
    private val store = server.store

    init {
        // The accounts above the seeded users (the distributor of demo and fleet)
        store.list(store.seed["reportDistributors"]).forEach { u ->
            val profile = store.convert(u["profile"], UserProfile::class.java)
            store.users[profile.id!!] = StubStore.UserRec(profile, u["password"] as String, null)
        }

        server.route("GET", "report/summary-by-days") { req, _ ->
            val rec = device(req, req.q("deviceId")?.takeIf { it.isNotBlank() } ?: req.q("deviceIds"))
            val (from, to) = range(req)
            val days = page(days(from, to), req)
            val rows = days.map { day -> summary(rec, day, day + DAY - 1000).copy(date = store.format(day).take(10)) }
            val result = if (rows.isEmpty()) rows else rows + total(rows)
            StubReply(200, SummaryByDayResponse(200, store.nowText(), "Success", "SUCCESS", result))
        }
        server.route("GET", "report/summary-by-devices") { req, _ ->
            val ids = ids(req.q("deviceIds"))
            if (ids.isEmpty()) throw StubError(400, "REPORT__DEVICE_REQUIRED", "deviceIds is required")
            val (from, to) = range(req)
            val rows = synchronized(store) { ids.map { store.ownDevice(server.caller(req), it) } }.map { rec ->
                summary(rec, from, to).apply {
                    timeFrom = req.q("timeFrom")
                    timeTo = req.q("timeTo")
                }
            }
            StubReply(200, SummaryByDeviceResponse(200, "Success", store.now() / 1000, "SUCCESS", store.nowText(), page(rows, req)))
        }
        server.route("GET", "report/route") { req, _ ->
            val rec = device(req, req.q("deviceId"))
            val (from, to) = range(req)
            val trips = store.trips(rec, from, to)
            val rows = ArrayList<HistoryTrip>()
            trips.forEachIndexed { i, trip ->
                // With stop=1 the parked spell before each trip (after the previous one) comes too
                if (i > 0 && req.q("stop") != "0") rows += stop(rec, trips[i - 1], trip)
                rows += run(rec, trip)
            }
            val data = page(rows, req).onEach { it.totalRecord = rows.size }
            val result = HistoryTripByDate(req.q("timeFrom"), req.q("timeTo"), data)
            StubReply(200, HistoryTripResponse(200, store.nowText(), "Success", "SUCCESS", listOf(result)))
        }
        server.route("GET", "report/data-log") { req, _ ->
            val (from, to) = range(req)
            val ids = ids(req.q("deviceIds") ?: req.q("deviceId"))
            if (ids.isEmpty()) throw StubError(400, "REPORT__DEVICE_REQUIRED", "deviceIds is required")
            val result = ids.map { id ->
                val rec = device(req, id)
                val points = store.history(rec, from, to).map {
                    DataLogPoint(it.timestampUTC, it.lat, it.lng, it.speed?.toDouble(), it.direction, it.gps, it.gsm?.level)
                }
                DataLogResult(rec.device.id, page(points, req))
            }
            server.ok(DataLogResponse(result))
        }
        server.route("GET", "report/fuel-detailed") { req, _ ->
            val rec = device(req, req.q("deviceId"))
            val (from, to) = range(req)
            server.ok(FuelChartResponse(sensors(rec, "fuel", req.q("sensorIds")).map { fuelChart(rec, it, from, to) }))
        }
        server.route("GET", "report/temperature-detailed") { req, _ ->
            val rec = device(req, req.q("deviceId"))
            val (from, to) = range(req)
            val charts = sensors(rec, "temperature", req.q("sensorIds")).map { sensor ->
                val points = store.trips(rec, from, to).flatMap { trip ->
                    trip.points.map { p ->
                        val minutes = ((p.timestampUTC ?: 0L) * 1000 - trip.start) / 60_000.0
                        val celsius = Math.round((TEMP_SET + (TEMP_START - TEMP_SET) * exp(-minutes / TEMP_MINUTES)) * 10) / 10.0
                        TemperaturePoint(p.timestampUTC, celsius, null, p.lat, p.lng)
                    }
                }
                TemperatureChartSensor(sensor.name, points, parameter(sensor, -10.0))
            }
            StubReply(200, TemperatureChartResponse(200, store.nowText(), "Success", "SUCCESS", charts))
        }

        // The photo report: the pictures the device's photo cameras took while it drove
        server.route("GET", "photo/history") { req, _ ->
            val rec = device(req, req.q("deviceId"))
            val (from, to) = range(req)
            val cameras = synchronized(store) { store.cameras.filter { it.deviceId == rec.device.id && it.isBASICCamera() } }
            val photos = cameras.flatMap { camera ->
                store.trips(rec, from, to).flatMap { trip ->
                    // A picture at each whole PHOTO_EVERY_MS of the trip, where the vehicle then was
                    (trip.start + Math.floorMod(-trip.start, PHOTO_EVERY_MS)..trip.end step PHOTO_EVERY_MS).map { time ->
                        val p = trip.points.minBy { Math.abs((it.timestampUTC ?: 0L) * 1000 - time) }
                        Photo(
                            rec.device.id, camera.cameraId, time / 1000, time / 1000, p.lat, p.lng, store.address(p.lat, p.lng),
                            "${server.url}photo/files/${camera.cameraId}/${time / 1000}.jpg", camera.name, rec.device.imei,
                            rec.device.name, p.speed?.toDouble(),
                        )
                    }
                }
            }.sortedByDescending { it.timestampUTC }
            server.ok(PhotoListResponse(page(photos, req)))
        }

        // The distributor's status report: the devices of an account and the accounts below it
        server.route("GET", "map/tracking-distributor") { req, _ ->
            val (items, summary) = synchronized(store) {
                val target = store.checkUser(server.caller(req), req.q("userId"))
                val text = req.q("imei").orEmpty().trim()
                val recs = store.devicesOf(store.userScope(target, req.qBool("subAccount", false))).filter { rec ->
                    text.isEmpty() || listOf(rec.device.imei, rec.device.name, rec.device.numberPlate).any { it?.contains(text, ignoreCase = true) == true }
                }
                val statuses = recs.map { store.current(it).status }
                val summary = TrackingDistributorSummary(
                    total = recs.size, stop = statuses.count { it?.startsWith("stop") == true }, run = statuses.count { it == "run" },
                    lostGps = statuses.count { it == "lost_gps" }, lostGprs = statuses.count { it == "lost_gprs" },
                )
                recs.take(req.qInt("maxItem", 200)).map { store.detail(it) } to summary
            }
            StubReply(200, TrackingDistributorResponse(200, store.nowText(), "Success", "SUCCESS", store.now() / 1000, TrackingDistributorResult(items, summary)))
        }

        // The user tree: an account's direct children, a page at a time, and a search below the caller
        server.route("GET", "users/get-child-users") { req, _ ->
            val children = synchronized(store) {
                val parent = store.checkUser(server.caller(req), req.q("parentId"))
                store.users.values.filter { it.profile.parentId == parent }.map { user(it.profile) }
            }
            server.ok(UserListResponse(UserListResult(server.paged(children, req.qInt("pageNo", 1), req.qInt("pageSize", 20)), children.size)))
        }
        server.route("GET", "users/search-child-users") { req, _ ->
            val text = req.q("searchText").orEmpty().trim()
            if (text.length < 2) throw StubError(400, "USER__SEARCH_TEXT_SHORT", "Type at least 2 characters")
            val found = synchronized(store) {
                val caller = server.caller(req)
                store.users.values.filter { store.isBelow(it.profile.id ?: "", caller) }.map { it.profile }
                    .filter { p -> listOf(p.name, p.username).any { it?.contains(text, ignoreCase = true) == true } }.map { user(it) }
            }
            server.ok(UserResponse(found))
        }
    }

    private fun device(req: StubRequest, id: String?): StubStore.DeviceRec {
        if (id.isNullOrBlank()) throw StubError(400, "REPORT__DEVICE_REQUIRED", "deviceId is required")
        return synchronized(store) { store.ownDevice(server.caller(req), id) }
    }

    private fun ids(text: String?) = text.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** The range asked, [timeFrom, timeTo] in epoch ms; both are required and in order. */
    private fun range(req: StubRequest): Pair<Long, Long> {
        val from = store.parseTime(req.q("timeFrom"))
        val to = store.parseTime(req.q("timeTo"))
        if (from == null || to == null) throw StubError(400, "REPORT__TIME_REQUIRED", "timeFrom and timeTo are required")
        if (to < from) throw StubError(400, "REPORT__TIME_INVALID", "timeTo is before timeFrom")
        return from to to
    }

    /** pageNo -1 (or none) asks for everything. */
    private fun <T> page(items: List<T>, req: StubRequest): List<T> = store.page(items, req.qInt("pageNo", -1), req.qInt("pageSize", 10))

    /** The starts of the days (UTC) the range touches, up to today. */
    private fun days(from: Long, to: Long): List<Long> {
        val days = ArrayList<Long>()
        var day = from - Math.floorMod(from, DAY)
        while (day <= minOf(to, store.now())) {
            days += day
            day += DAY
        }
        return days
    }

    /** What the device did in [from, to]: distance, driving time, speeds and its fuel sensor's figures. */
    private fun summary(rec: StubStore.DeviceRec, from: Long, to: Long): SummaryByDevice {
        val trips = store.trips(rec, from, to)
        val km = trips.sumOf { it.meters } / 1000
        val seconds = trips.sumOf { it.end - it.start } / 1000
        val points = trips.sumOf { it.points.size }
        val speeds = trips.flatMap { it.points }.map { (it.speed ?: 0).toDouble() }
        return SummaryByDevice(
            driverName = rec.device.driverInfo?.name, name = rec.device.name, imei = rec.device.imei,
            startTime = from / 1000, endTime = to / 1000, totalEngineOnTime = seconds, stopEngineOntime = 0L, moveTime = seconds,
            distance = round2(km), maxspeed = speeds.maxOrNull() ?: 0.0,
            avgspeed = if (seconds > 0) round2(km * 3600 / seconds) else 0.0,
            totalNumberSignal = 0L, totalTimeSignal = 0L, numberOfCpsT = points.toLong(),
            startLat = trips.firstOrNull()?.points?.firstOrNull()?.lat, startLng = trips.firstOrNull()?.points?.firstOrNull()?.lng,
            stopLat = trips.lastOrNull()?.points?.lastOrNull()?.lat, stopLng = trips.lastOrNull()?.points?.lastOrNull()?.lng,
            fuel = sensors(rec, "fuel", null).map { fuel(rec, it, from, to, km) },
        )
    }

    /** The total row of the by-days report: the days summed, the fastest speed, the days' mean speeds weighted by their driving time. */
    private fun total(rows: List<SummaryByDevice>): SummaryByDevice {
        val km = rows.sumOf { it.distance ?: 0.0 }
        val seconds = rows.sumOf { it.totalEngineOnTime ?: 0L }
        val fuel = rows.first().fuel.orEmpty().mapIndexed { i, f ->
            f.copy(start = rows.first().fuel?.get(i)?.start, end = rows.last().fuel?.get(i)?.end,
                add = round2(rows.sumOf { it.fuel?.get(i)?.add ?: 0.0 }), remove = 0.0,
                consume = round2(rows.sumOf { it.fuel?.get(i)?.consume ?: 0.0 }))
        }
        return SummaryByDevice(
            name = rows.first().name, imei = rows.first().imei, totalEngineOnTime = seconds, stopEngineOntime = 0L, moveTime = seconds,
            distance = round2(km), maxspeed = rows.maxOf { it.maxspeed ?: 0.0 },
            avgspeed = if (seconds > 0) round2(rows.sumOf { (it.avgspeed ?: 0.0) * (it.totalEngineOnTime ?: 0L) } / seconds) else 0.0,
            totalNumberSignal = 0L, totalTimeSignal = 0L, numberOfCpsT = rows.sumOf { it.numberOfCpsT ?: 0L }, fuel = fuel, isTotal = true,
        )
    }

    private fun run(rec: StubStore.DeviceRec, trip: Trip): HistoryTrip {
        val first = trip.points.first()
        val last = trip.points.last()
        val km = trip.meters / 1000
        val seconds = (trip.end - trip.start) / 1000
        return HistoryTrip(
            driveName = rec.device.driverInfo?.name, deviceId = rec.device.id, type = "run",
            from = trip.start / 1000, fromUtc = store.format(trip.start), to = trip.end / 1000, toUtc = store.format(trip.end),
            timeFromUtc = store.format(trip.start), timeEndUtc = store.format(trip.end),
            startAddress = store.address(first.lat, first.lng), stopAddress = store.address(last.lat, last.lng),
            startlatitude = first.lat, startlongitude = first.lng, stoplatitude = last.lat, stoplongitude = last.lng,
            duration = seconds, distance = round2(km), maxspeed = trip.points.maxOf { (it.speed ?: 0).toDouble() },
            avgspeed = if (seconds > 0) round2(km * 3600 / seconds) else 0.0,
            fuels = sensors(rec, "fuel", null).map { fuel(rec, it, trip.start, trip.end, km) },
        )
    }

    /** The device parked where [before] ended until [after] started. */
    private fun stop(rec: StubStore.DeviceRec, before: Trip, after: Trip): HistoryTrip {
        val at = before.points.last()
        val address = store.address(at.lat, at.lng)
        return HistoryTrip(
            driveName = rec.device.driverInfo?.name, deviceId = rec.device.id, type = "stop",
            from = before.end / 1000, fromUtc = store.format(before.end), to = after.start / 1000, toUtc = store.format(after.start),
            timeFromUtc = store.format(before.end), timeEndUtc = store.format(after.start), startAddress = address, stopAddress = address,
            startlatitude = at.lat, startlongitude = at.lng, stoplatitude = at.lat, stoplongitude = at.lng,
            duration = (after.start - before.end) / 1000, distance = 0.0, maxspeed = 0.0, avgspeed = 0.0,
        )
    }

    /** The device's sensors of a kind, those asked for (a comma list of ids) or all when none is asked. */
    private fun sensors(rec: StubStore.DeviceRec, type: String, ids: String?): List<Sensor> {
        val asked = ids(ids).mapNotNull { it.toIntOrNull() }
        return rec.device.sensors.orEmpty().filter { it.type.equals(type, ignoreCase = true) && (asked.isEmpty() || it.id in asked) }
    }

    private fun parameter(sensor: Sensor, min: Double) =
        SensorParameter(null, sensor.maxValue, min, sensor.type, sensor.type, sensor.unit, 1, null, null, null, true, sensor.name, null)

    /** The last refuel at or before [time]: the day's REFUEL_MINUTE, or the day before's. */
    private fun lastRefuel(time: Long): Long {
        val refuel = time - Math.floorMod(time, DAY) + REFUEL_MINUTE * 60_000L
        return if (refuel <= time) refuel else refuel - DAY
    }

    /** The tank at [time]: full at the last refuel, less what was burnt driving since. */
    private fun volume(rec: StubStore.DeviceRec, sensor: Sensor, time: Long): Double {
        val since = lastRefuel(time)
        val km = store.trips(rec, since, time).sumOf { it.meters } / 1000
        return round2((sensor.maxValue ?: 0.0) - km * FUEL_PER_KM)
    }

    private fun refuels(from: Long, to: Long): List<Long> =
        generateSequence(lastRefuel(to)) { it - DAY }.takeWhile { it > from }.toList().reversed()

    private fun fuel(rec: StubStore.DeviceRec, sensor: Sensor, from: Long, to: Long, km: Double): SummaryByDayFuel {
        val end = minOf(to, store.now())
        val added = refuels(from, end).sumOf { (sensor.maxValue ?: 0.0) - volume(rec, sensor, it - 1000) }
        return SummaryByDayFuel(
            id = sensor.id, name = sensor.name, unit = sensor.unit, start = volume(rec, sensor, from), end = volume(rec, sensor, end),
            add = round2(added), remove = 0.0, consume = round2(km * FUEL_PER_KM), avgConsumerDst = if (km > 0) FUEL_PER_KM * 100 else 0.0,
        )
    }

    private fun fuelChart(rec: StubStore.DeviceRec, sensor: Sensor, from: Long, to: Long): FuelChartSensor {
        val points = store.history(rec, from, to)
        fun point(time: Long, at: Device?) = FuelPoint(time / 1000, volume(rec, sensor, time), null, at?.lat, at?.lng)
        val details = points.map { point((it.timestampUTC ?: 0L) * 1000, it) }
        val changes = refuels(from, minOf(to, store.now())).map { time ->
            val at = points.lastOrNull { (it.timestampUTC ?: 0L) * 1000 <= time } ?: points.firstOrNull()
            FuelChange(time / 1000, at?.lat, at?.lng, true, round2((sensor.maxValue ?: 0.0) - volume(rec, sensor, time - 1000)))
        }
        val km = points.zipWithNext().sumOf { (a, b) -> Geo.distanceMeters(a.lat ?: 0.0, a.lng ?: 0.0, b.lat ?: 0.0, b.lng ?: 0.0) } / 1000
        val summary = FuelChartSummary(
            unit = sensor.unit, startPoint = details.firstOrNull(), endPoint = details.lastOrNull(),
            totalFilled = round2(changes.sumOf { it.value ?: 0.0 }), totalDrained = 0.0, totalConsumed = round2(km * FUEL_PER_KM),
        )
        return FuelChartSensor(sensor.name, details, parameter(sensor, 0.0), summary, changes)
    }

    /** An account as the tree shows it: its devices (its own and below it) and, for a distributor, those in stock. */
    private fun user(p: UserProfile): User {
        val id = p.id ?: ""
        val total = store.devicesOf(store.userScope(id, true)).size
        val own = store.devicesOf(setOf(id)).size
        return p.toUser().copy(totalDevice = total.toString(), stockDevice = if (p.type == "4") "0" else own.toString())
    }

    private fun round2(value: Double) = Math.round(value * 100) / 100.0

    companion object {
        private const val DAY = StubStore.DAY_MS
        private const val REFUEL_MINUTE = 180L
        private const val FUEL_PER_KM = 0.2
        private const val TEMP_SET = 4.0
        private const val TEMP_START = 12.0
        private const val TEMP_MINUTES = 15.0
        private const val PHOTO_EVERY_MS = 600_000L
    }
}
