// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the notification jobs (NotificationApiService), registered from StubServer.
//
// A user's event history is computed from the store over the last HISTORY_DAYS days: each trip of a
// device (History.kt) starts with "ignition_on" and, once over, ends with "ignition_off"; a device
// that lost its connection has "device_offline" when it was last seen, an expired one
// "device_expire"; the seed's "notificationEvents" add events of parked devices (hoursAgo). Event
// types that the user's notification settings turn off for the app are left out. What was read
// (one event, or all up to a moment) and the Firebase tokens sent at login are kept here.
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.notification.EventType
import vn.pelrevex.domain.models.notification.EventTypeListResponse
import vn.pelrevex.domain.models.notification.Notification
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.notification.NotificationDetailResponse
import vn.pelrevex.domain.models.notification.NotificationEvent
import vn.pelrevex.domain.models.notification.NotificationResponse
import vn.pelrevex.domain.models.notification.NotificationResult
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.UserSetting
import vn.pelrevex.domain.models.user.UserSettingResponse

internal class NotificationRoutes(private val server: StubServer) {
    private val store = server.store

    private val eventTypes = store.list(store.seed["eventTypes"]).map { store.convert(it, EventType::class.java) }
    private val read = HashSet<String>()
    private val readAllAt = HashMap<String, Long>()

    /** Firebase tokens sent with a login (SignInBody.tokenFireBase), each with its user; a logout drops its own. */
    val pushTokens = LinkedHashMap<String, String>()

    init {
        server.route("GET", "alert/event-type") { _, _ -> server.ok(EventTypeListResponse(eventTypes)) }
        server.route("GET", "notifications/v1/history") { req, _ ->
            val user = server.caller(req)
            val deviceId = req.q("deviceId").orEmpty()
            if (deviceId.isNotEmpty()) store.ownDevice(user, deviceId)
            val from = store.parseTime(req.q("timeFrom"))
            val to = store.parseTime(req.q("timeTo"))
            val inclusive = req.qInt("timeEqual", 0) == 1
            val found = events(user).filter { e ->
                (deviceId.isEmpty() || e.deviceId.toString() == deviceId) &&
                    (from == null || e.createdAtTs!! * 1000 >= from) &&
                    (to == null || e.createdAtTs!! * 1000 < to || (inclusive && e.createdAtTs!! * 1000 == to))
            }
            server.ok(NotificationResponse(NotificationResult(store.page(found, req.qInt("pageNo", 1), req.qInt("pageSize", 10)), found.size)))
        }
        server.route("GET", "notifications/v1/history/key/{key}") { req, p -> server.ok(NotificationDetailResponse(detail(find(server.caller(req)) { it.key == p[0] }))) }
        server.route("GET", "notifications/v1/history/{id}") { req, p -> server.ok(NotificationDetailResponse(detail(find(server.caller(req)) { it.id == p[0] }))) }
        server.route("PUT", "notifications/v1/history/mark_read/{id}") { req, p ->
            val event = find(server.caller(req)) { it.id == p[0] }
            synchronized(store) { read += event.id!! }
            server.ok(NotificationDetailResponse(detail(event)))
        }
        server.route("PUT", "notifications/v1/history/mark_read_all") { req, _ ->
            val user = server.caller(req)
            val unread = events(user).count { it.isRead == 0 }
            synchronized(store) { readAllAt[user] = store.now() }
            server.ok(NotificationResponse(NotificationResult(emptyList(), unread)))
        }
        // The settings screen's save (AccountApiService.updateUserSettingNotification); StubServer's
        // "settings/{id}" reads them back
        server.route("POST", "settings/notification") { req, _ ->
            val form = req.form(server::parseJson)
            val target = store.checkUser(server.caller(req), form["userId"])
            val notification = runCatching { store.convert(server.parseJson(form["notification"].orEmpty()), NotificationSetting::class.java) }
                .getOrElse { throw StubError(400, "SETTING__NOTIFICATION_INVALID", "notification is missing or not valid") }
            val saved = synchronized(store) {
                val rec = store.users[target]!!
                UserSetting(target.toInt(), rec.setting?.createdAt ?: store.nowText(), store.nowText(), notification,
                    form["remindSendGov"]?.toIntOrNull() ?: rec.setting?.remindSendGov).also { rec.setting = it }
            }
            server.ok(UserSettingResponse(saved))
        }
    }

    @Synchronized
    fun registerToken(userId: String, token: String?) {
        if (!token.isNullOrBlank()) pushTokens[token] = userId
    }

    @Synchronized
    fun dropToken(token: String?) {
        pushTokens.remove(token)
    }

    private fun find(user: String, match: (Notification) -> Boolean) =
        events(user).firstOrNull(match) ?: throw StubError(404, "NOTIFICATION__NOT_FOUND", "Notification not found")

    private fun detail(e: Notification) = NotificationDetail(
        e.deviceName, e.message, e.latitude, e.longitude, e.createdAtTs, NotificationEvent(e.eventType, true), e.geofence,
    )

    /** The user's events, newest first, as the history lists them. */
    fun events(user: String): List<Notification> = synchronized(store) {
        val now = store.now()
        val from = now - now % StubStore.DAY_MS - HISTORY_DAYS * StubStore.DAY_MS
        val off = store.users[user]?.setting?.notification?.events.orEmpty().filter { it.app == false }.map { it.type?.lowercase() }.toSet()
        val out = ArrayList<Notification>()
        for (rec in store.devicesOf(setOf(user))) {
            val d = store.current(rec)
            fun add(type: String, at: Long, lat: Double?, lng: Double?, geofenceId: Int? = null) {
                if (at in from..now) out += event(user, rec, type, at, lat, lng, geofenceId)
            }
            for (trip in store.trips(rec, from, now, TRIP_STEP_MS)) {
                add("ignition_on", trip.start, trip.points.first().lat, trip.points.first().lng)
                if (trip.end < now) add("ignition_off", trip.end, trip.points.last().lat, trip.points.last().lng)
            }
            if (d.status == "lost_gprs" || d.status == "lost_gps") add("device_offline", (d.timestampUTC ?: 0L) * 1000, d.lat, d.lng)
            d.expiredAt?.let { store.parseTime(it) }?.let { add("device_expire", it, d.lat, d.lng) }
            store.list(store.seed["notificationEvents"]).filter { (it["deviceId"] as Number).toInt() == d.id }.forEach {
                add(it["type"] as String, store.loadedAt - ((it["hoursAgo"] as Number).toDouble() * 3_600_000).toLong(), d.lat, d.lng,
                    (it["geofenceId"] as? Number)?.toInt())
            }
        }
        out.filter { it.eventType !in off }.sortedByDescending { it.createdAtTs }
    }

    private fun event(user: String, rec: StubStore.DeviceRec, type: String, at: Long, lat: Double?, lng: Double?, geofenceId: Int?): Notification {
        val d = rec.device
        val kind = eventTypes.firstOrNull { it.key.equals(type, ignoreCase = true) }
        val id = "${d.id}-$type-${at / 1000}"
        val setting = store.users[user]?.setting?.notification?.events?.firstOrNull { it.type.equals(type, ignoreCase = true) }
        return Notification(
            id = id, key = id, eventType = type, isSeen = 0, deviceId = d.id, eventKey = type, deviceName = d.name,
            isPushedSms = if (setting?.sms == true) 1 else 0, isPushedEmail = if (setting?.email == true) 1 else 0,
            geofenceId = geofenceId, isRead = if (id in read || at <= (readAllAt[user] ?: 0L)) 1 else 0,
            latitude = lat, createdAt = store.format(at), createdAtTs = at / 1000, eventId = kind?.id,
            nameAlert = kind?.name, longitude = lng, message = "${kind?.name ?: type}: ${d.name} (${d.numberPlate})",
            geofence = store.fences.firstOrNull { it.id == geofenceId }, address = store.address(lat, lng),
            userId = user.toIntOrNull(), ruleId = 0, extendedInfo = null,
        )
    }

    companion object {
        const val HISTORY_DAYS = 14L
        const val TRIP_STEP_MS = 15 * 60_000L
    }
}
