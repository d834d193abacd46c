// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the device jobs (DeviceApiService and the device parts of CommonApiService), registered from StubServer.
//
// Playback and history routes are computed from what the device reported (History.kt): each trip is
// a "route" with its points, the time parked between trips a "stop", grouped by day (UTC). A device
// edit changes the store, so the detail, tracking and lists read it back. A device's PIN code is
// derived from its IMEI; bulk addresses come from the store's places.
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.device.DeviceNotificationSetting
import vn.pelrevex.domain.models.device.DevicePINCode
import vn.pelrevex.domain.models.device.DeviceResponse
import vn.pelrevex.domain.models.device.PINCodeResponse
import vn.pelrevex.domain.models.geocode.GeocodeBulkItem
import vn.pelrevex.domain.models.geocode.GeocodeBulkResponse
import vn.pelrevex.domain.models.playback.DevicePoint
import vn.pelrevex.domain.models.playback.DevicePointInput
import vn.pelrevex.domain.models.playback.DeviceRoute
import vn.pelrevex.domain.models.playback.DeviceRouteDate
import vn.pelrevex.domain.models.playback.PlaybackDevice
import vn.pelrevex.domain.models.playback.PlaybackResponse
import vn.pelrevex.domain.models.playback.PlaybackResult
import vn.pelrevex.domain.models.playback.PlaybackSummary

internal class DeviceRoutes(private val server: StubServer) {
    private val store = server.store

    init {
        server.route("GET", "map/playback") { req, _ ->
            val from = store.parseTime(req.q("timeFrom")) ?: throw StubError(400, "PLAYBACK__TIME_REQUIRED", "timeFrom is required")
            val to = store.parseTime(req.q("timeTo")) ?: throw StubError(400, "PLAYBACK__TIME_REQUIRED", "timeTo is required")
            if (to <= from) throw StubError(400, "PLAYBACK__TIME_INVALID", "timeTo must be after timeFrom")
            server.ok(PlaybackResponse(synchronized(store) { playback(store.ownDevice(server.caller(req), req.q("deviceId").orEmpty()), from, to) }))
        }
        server.route("PUT", "settings/devices/(\\d+)") { req, p ->
            val form = req.form(server::parseJson)
            server.ok(DeviceResponse(synchronized(store) { update(store.ownDevice(server.caller(req), p[0]), form) }))
        }
        server.route("POST", "settings/devices/pin-code") { req, _ ->
            val ids = (server.parseJson(req.form(server::parseJson)["deviceIds"].orEmpty()) as? List<*>).orEmpty()
            val codes = synchronized(store) {
                ids.map { store.ownDevice(server.caller(req), it.toString()).device }
                    .map { DevicePINCode(it.id, it.imei.orEmpty().takeLast(6).reversed()) }
            }
            server.ok(PINCodeResponse(codes))
        }
        server.route("POST", "utility/maps/geocodes") { req, _ ->
            val items = (server.parseJson(req.form(server::parseJson)["data"].orEmpty()) as? List<*>).orEmpty().map { it as Map<*, *> }
            server.ok(GeocodeBulkResponse(items.map { item ->
                val lat = (item["latitude"] as? Number)?.toDouble()
                val lng = (item["longitude"] as? Number)?.toDouble()
                GeocodeBulkItem(item["key"].toString(), store.address(lat, lng).orEmpty(), lat, lng)
            }))
        }
    }

    /** The device's trips in [from, to] as routes by day, the stops between them, and the totals. */
    private fun playback(rec: StubStore.DeviceRec, from: Long, to: Long): PlaybackResult {
        val trips = store.trips(rec, from, to)
        val routes = ArrayList<Pair<Long, DeviceRoute>>()
        trips.forEachIndexed { i, trip ->
            val points = trip.points.map(::point)
            points.zipWithNext().forEach { (a, b) -> b.distance = km(a, b) }
            routes += trip.start to DeviceRoute("route", points, points.first(), points.last(), trip.meters / 1000, null)
            // parked where the trip ended until the next trip, or the end of the range
            val stopEnd = trips.getOrNull(i + 1)?.start ?: minOf(to, store.now())
            if (stopEnd > trip.end) {
                val at = points.last()
                routes += trip.end to DeviceRoute(
                    "stop", emptyList(), at.copy(speed = 0.0, status = "stop", distance = 0.0),
                    at.copy(time = stopEnd / 1000, speed = 0.0, status = "stop", distance = 0.0), 0.0, i,
                )
            }
        }
        val days = routes.groupBy { (start, _) -> store.format(start).take(10) }
            .map { (day, list) -> DeviceRouteDate(day, list.map { it.second }) }
        val device = rec.device
        val drivingSeconds = trips.sumOf { it.end - it.start } / 1000
        val stopSeconds = routes.filter { it.second.isStopRoute() }.sumOf { (it.second.end!!.time!! - it.second.start!!.time!!) }
        return PlaybackResult(
            PlaybackDevice(null, emptyList(), device.icon, device.imei),
            days,
            PlaybackSummary(Math.round(trips.sumOf { it.meters } / 10.0) / 100.0, drivingSeconds, stopSeconds),
        )
    }

    private fun point(d: Device) = DevicePoint(
        lat = d.lat, lng = d.lng, time = d.timestampUTC, speed = d.speed?.toDouble(), direction = d.direction, distance = 0.0,
        status = d.status, driverName = d.driverInfo?.name,
        inputJson = DevicePointInput(acc = 1, engine = 1, externalPower = d.externalPower, battery = d.battery?.percent),
    )

    private fun km(a: DevicePoint, b: DevicePoint) = Geo.distanceMeters(a.lat!!, a.lng!!, b.lat!!, b.lng!!) / 1000

    /** The device form: name required (at most 50 characters), plate, SIM, icon, alert settings, the government fields. */
    private fun update(rec: StubStore.DeviceRec, form: Map<String, String>): vn.pelrevex.domain.models.device.DeviceDetail {
        val name = form["deviceName"]?.trim().orEmpty()
        if (name.isEmpty()) throw StubError(400, "DEVICE__NAME_REQUIRED", "deviceName is required")
        if (name.length > 50) throw StubError(400, "DEVICE__NAME_TOO_LENGTH", "deviceName is too long")
        val d = rec.device
        d.name = name
        form["numberPlate"]?.let { d.numberPlate = it.trim() }
        form["simNumber"]?.let { d.simno = it.trim() }
        form["icon"]?.toIntOrNull()?.let { id ->
            d.icon = DeviceIcon(id, store.devices.values.mapNotNull { it.device.icon }.firstOrNull { it.id == id }?.name.orEmpty())
        }
        form["notification"]?.takeIf { it.isNotBlank() }?.let {
            rec.notification = store.moshi.adapter(DeviceNotificationSetting::class.java).fromJson(it)
        }
        form["isGovernment"]?.toIntOrNull()?.let { rec.isGovernment = it }
        form["governmentId"]?.toIntOrNull()?.let { rec.governmentId = it }
        form["transportTypeQcvn"]?.toIntOrNull()?.let { rec.transportTypeQcvn = it }
        return store.detail(rec)
    }
}
