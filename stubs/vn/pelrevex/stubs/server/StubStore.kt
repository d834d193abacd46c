// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// in-memory store behind StubServer, seeded from a JSON file (seed.json beside this file). Users,
// sessions, devices and what the devices report, device types, groups, landmarks, fences, notices,
// cameras and the commands sent to devices. Answers are computed from the store and the clock:
// a running device moves along its seeded route at its speed, expiry dates and "last seen" times
// are seeded relative to the moment the store is loaded.
package vn.pelrevex.stubs.server

import com.squareup.moshi.Moshi
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import vn.pelrevex.data.service.providers.MoshiBuilderProvider
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.domain.models.camera.Camera
import vn.pelrevex.domain.models.command.Command
import vn.pelrevex.domain.models.command.CommandResponseStatus
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.device.DeviceGeocode
import vn.pelrevex.domain.models.device.DeviceNotificationSetting
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.GeoPoint
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.login.LoginImeiModel
import vn.pelrevex.domain.models.notice.Notice
import vn.pelrevex.domain.models.notification.NotificationSetting
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserSetting

class StubStore(seedFile: File, private val clock: () -> Long = System::currentTimeMillis) {

    /** The app's own Moshi set-up, so what is written here is what the app reads. */
    val moshi: Moshi = MoshiBuilderProvider.getMoshiBuilder().build()

    internal val loadedAt = clock()
    internal val random = SecureRandom()

    internal class UserRec(var profile: UserProfile, val password: String, var setting: UserSetting?)
    internal class Session(val userId: String, val expiresAt: Long)
    internal class DeviceRec(
        val device: Device,
        /** Closed loop a running device drives along; empty or one point: it stays put. */
        val route: List<Pair<Double, Double>>,
        val baseDuration: Int,
        val seededStatus: String?,
        val activeDate: String?,
        var serviceId: Int?,
        val ccid: String?,
        val fwVersion: String?,
        var isGovernment: Int?,
        var governmentId: Int?,
        var transportTypeQcvn: Int?,
        /** When the last position went to the government server; null: never. */
        val govSentAt: Long?,
        var notification: DeviceNotificationSetting?,
    )
    internal class GroupRec(val id: String, val userId: String, val name: String, val deviceIds: List<Int>, val createdAt: String?)
    internal class Place(val name: String, val address: String, val lat: Double, val lng: Double)
    internal class CommandRec(var command: Command, val device: DeviceRec, val createdAt: Long, val effect: Int?)

    internal val users = LinkedHashMap<String, UserRec>()
    internal val sessions = HashMap<String, Session>()
    internal val devices = LinkedHashMap<Int, DeviceRec>()
    internal val deviceTypes = LinkedHashMap<String, DeviceType>()
    internal val groups = ArrayList<GroupRec>()
    internal val landmarks = ArrayList<Landmark>()
    internal val fences = ArrayList<Fence>()
    internal val notices = ArrayList<Notice>()
    internal val cameras = ArrayList<Camera>()
    internal val places = ArrayList<Place>()
    internal val commands = LinkedHashMap<Int, CommandRec>()
    internal var nextFenceId = 1
    internal var nextCommandId = 1

    /** The seed file's objects; each group of routes (the *Routes files) reads its own keys. */
    internal val seed = moshi.adapter(Any::class.java).fromJson(seedFile.readText()) as Map<*, *>

    init {
        list(seed["users"]).forEach { u ->
            val profile = convert(u["profile"], UserProfile::class.java)
            val setting = u["settings"]?.let { convert(it, UserSetting::class.java) }
            users[profile.id!!] = UserRec(profile, u["password"] as String, setting)
        }
        list(seed["deviceTypes"]).forEach { t ->
            val type = convert(t, DeviceType::class.java)
            deviceTypes[type.id] = type
        }
        list(seed["devices"]).forEach { d ->
            val device = convert(d, Device::class.java)
            (d["expiresInDays"] as? Number)?.let {
                device.expiredAt = format(loadedAt + it.toLong() * DAY_MS)
            }
            val lastSeenAt = loadedAt - ((d["lastSeenSecondsAgo"] as? Number)?.toLong() ?: 0L) * 1000
            device.timestampUTC = lastSeenAt / 1000
            device.updatetimeUTC = lastSeenAt / 1000
            devices[device.id] = DeviceRec(
                device = device,
                route = list(d["route"] as? List<*>).map { (it["lat"] as Number).toDouble() to (it["lng"] as Number).toDouble() },
                baseDuration = device.statusDuration,
                seededStatus = device.status,
                activeDate = (d["activeDaysAgo"] as? Number)?.let { format(loadedAt - it.toLong() * DAY_MS) },
                serviceId = (d["serviceId"] as? Number)?.toInt(),
                ccid = d["ccid"] as? String,
                fwVersion = d["fwVersion"] as? String,
                isGovernment = (d["isGovernment"] as? Number)?.toInt(),
                governmentId = (d["governmentId"] as? Number)?.toInt(),
                transportTypeQcvn = (d["transportTypeQcvn"] as? Number)?.toInt(),
                govSentAt = (d["govSentSecondsAgo"] as? Number)?.let { loadedAt - it.toLong() * 1000 },
                notification = d["notification"]?.let { convert(it, DeviceNotificationSetting::class.java) },
            )
        }
        list(seed["groups"]).forEach { g ->
            groups += GroupRec(
                g["id"].toString(), g["userId"].toString(), g["name"] as String,
                (g["deviceIds"] as List<*>).map { (it as Number).toInt() }, g["createdAt"] as? String,
            )
        }
        list(seed["landmarks"]).forEach { landmarks += convert(it, Landmark::class.java) }
        list(seed["fences"]).forEach { fences += convert(it, Fence::class.java) }
        list(seed["notices"]).forEach { notices += convert(it, Notice::class.java) }
        list(seed["cameras"]).forEach { cameras += convert(it, Camera::class.java) }
        list(seed["places"]).forEach {
            places += Place(it["name"] as String, it["address"] as String, (it["lat"] as Number).toDouble(), (it["lng"] as Number).toDouble())
        }
        nextFenceId = (fences.maxOfOrNull { it.id } ?: 0) + 1
    }

    // region time

    fun now(): Long = clock()

    /** The server's "yyyy-MM-dd HH:mm:ss" (UTC) form of a time. */
    fun format(millis: Long): String = DATE_TIME.format(Instant.ofEpochMilli(millis))

    fun nowText(): String = format(clock())

    /** A time the app sent: epoch seconds or milliseconds, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd". */
    fun parseTime(text: String?): Long? {
        val t = text?.trim().orEmpty()
        if (t.isEmpty()) return null
        t.toLongOrNull()?.let { return if (it > 100_000_000_000L) it else it * 1000 }
        return runCatching { LocalDateTime.parse(t, DATE_TIME).toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDate.parse(t).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() }.getOrNull()
    }

    // endregion

    // region users and sessions

    class LoginResult(val token: String, val username: String, val expiredAt: String, val pageMain: String)

    /** Checks name and password (the name is not case-sensitive, as the app lowercases it). */
    @Synchronized
    fun login(username: String, password: String): LoginResult {
        val user = users.values.firstOrNull { it.profile.username.equals(username.trim(), ignoreCase = true) }
        if (user == null || user.password != password) {
            throw StubError(400, "AUTH__NOT_VALID", "Wrong username or password")
        }
        if (user.profile.active != "1") throw StubError(400, "AUTH__NOT_ACTIVE", "Account is not active")
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        val expiresAt = clock() + SESSION_MS
        sessions[token] = Session(user.profile.id!!, expiresAt)
        return LoginResult(token, user.profile.username!!, format(expiresAt), user.profile.pageMain ?: "/map/online")
    }

    /** The user id behind a token, or null when the token is unknown or has expired. */
    @Synchronized
    fun userIdForToken(token: String?): String? {
        val session = sessions[token ?: return null] ?: return null
        if (session.expiresAt < clock()) {
            sessions.remove(token)
            return null
        }
        return session.userId
    }

    @Synchronized
    fun logout(token: String) {
        sessions.remove(token)
    }

    /** The account behind a device's IMEI: its owner's name and password fill the login form. */
    @Synchronized
    fun loginModelForImei(imei: String): LoginImeiModel {
        if (!imei.matches(Regex("[0-9]{10,17}"))) throw StubError(400, "DEVICE__IMEI_INVALID", "Invalid IMEI")
        val rec = devices.values.firstOrNull { it.device.imei == imei }
            ?: throw StubError(404, "DEVICE__NOT_FOUND", "No device with this IMEI")
        val owner = users[rec.device.userId] ?: throw StubError(404, "USER__NOT_FOUND", "The device has no account")
        return LoginImeiModel(userName = owner.profile.username, passDefault = owner.password)
    }

    /** True when a user has this e-mail; the stand-in only logs the reset mail. */
    @Synchronized
    fun hasEmail(email: String): Boolean =
        users.values.any { it.profile.email.equals(email.trim(), ignoreCase = true) && email.isNotBlank() }

    @Synchronized
    fun profile(userId: String): UserProfile {
        val rec = users[userId] ?: throw StubError(404, "USER__NOT_FOUND", "User not found")
        val own = devices.values.count { it.device.userId == userId }
        return rec.profile.copy(totalDevice = own.toString(), passWord = null)
    }

    @Synchronized
    fun setting(callerId: String, userId: String): UserSetting {
        val target = checkUser(callerId, userId)
        return users[target]!!.setting
            ?: UserSetting(target.toInt(), null, null, NotificationSetting(), 0)
    }

    /**
     * The user a request is about: blank means the caller; otherwise the caller or one of the
     * accounts below it, else 403.
     */
    @Synchronized
    fun checkUser(callerId: String, userId: String?): String {
        val target = userId?.takeIf { it.isNotBlank() } ?: return callerId
        if (target == callerId) return target
        if (users[target] == null) throw StubError(404, "USER__NOT_FOUND", "User not found")
        if (!isBelow(target, callerId)) throw StubError(403, "AUTH__FORBIDDEN", "Not allowed for this user")
        return target
    }

    internal fun isBelow(userId: String, ancestorId: String): Boolean {
        var parent = users[userId]?.profile?.parentId
        var hops = 0
        while (parent != null && hops++ < 32) {
            if (parent == ancestorId) return true
            parent = users[parent]?.profile?.parentId
        }
        return false
    }

    internal fun userScope(userId: String, subAccount: Boolean): Set<String> =
        if (!subAccount) setOf(userId)
        else users.keys.filter { it == userId || isBelow(it, userId) }.toSet()

    // endregion

    // region devices

    /** The device as it reports now: where a running device has got to on its route, its status. */
    internal fun current(rec: DeviceRec): Device {
        val now = clock()
        val d = rec.device
        val expired = d.expiredAt?.let { parseTime(it) }?.let { it < now } ?: false
        d.status = if (expired) "expired" else rec.seededStatus
        val moving = !expired && d.status == "run" && (d.speed ?: 0) > 0 && rec.route.size >= 2
        if (moving) {
            val (pos, heading) = positionAt(rec, now)
            d.lat = pos.first
            d.lng = pos.second
            d.direction = heading
            d.timestampUTC = now / 1000
            d.updatetimeUTC = now / 1000
        } else if (expired) {
            d.speed = 0
        }
        d.statusDuration = rec.baseDuration + ((now - loadedAt) / 1000).toInt()
        return d
    }

    /** Where a running device is at a time: distance driven since the store was loaded, along its loop. */
    internal fun positionAt(rec: DeviceRec, time: Long): Pair<Pair<Double, Double>, Int> {
        val route = rec.route
        val legs = route.indices.map { i ->
            val a = route[i]
            val b = route[(i + 1) % route.size]
            Geo.distanceMeters(a.first, a.second, b.first, b.second)
        }
        val total = legs.sum()
        val speedMs = (rec.device.speed ?: 0) / 3.6
        var left = if (total > 0) (speedMs * (time - loadedAt) / 1000.0) % total else 0.0
        if (left < 0) left += total
        for (i in route.indices) {
            val a = route[i]
            val b = route[(i + 1) % route.size]
            if (left <= legs[i] || i == route.lastIndex) {
                val f = if (legs[i] > 0) (left / legs[i]).coerceIn(0.0, 1.0) else 0.0
                val pos = (a.first + (b.first - a.first) * f) to (a.second + (b.second - a.second) * f)
                return pos to Geo.bearing(a.first, a.second, b.first, b.second)
            }
            left -= legs[i]
        }
        return route.first() to 0
    }

    internal fun isMoving(rec: DeviceRec): Boolean = current(rec).let { it.status == "run" && (it.speed ?: 0) > 0 && rec.route.size >= 2 }

    /** A device of the caller or of an account below it, else 404. */
    internal fun ownDevice(callerId: String, deviceId: String): DeviceRec {
        val rec = deviceId.toIntOrNull()?.let { devices[it] }
        if (rec == null || rec.device.userId.let { it != callerId && !isBelow(it ?: "", callerId) }) {
            throw StubError(404, "DEVICE__NOT_FOUND", "Device not found")
        }
        return rec
    }

    internal fun devicesOf(userIds: Set<String>): List<DeviceRec> = devices.values.filter { it.device.userId in userIds }

    /** The tracking list: the user's devices as they report now, favourites first when asked. */
    @Synchronized
    fun tracking(callerId: String, userId: String?, favorite: Int, since: Long? = null): List<Device> {
        val target = checkUser(callerId, userId)
        val all = devicesOf(setOf(target)).map { current(it).copy() }
        val changed = if (since == null) all else all.filter { (it.updatetimeUTC ?: 0L) * 1000 >= since }
        return if (favorite == 1) changed.sortedByDescending { it.favorite ?: 0 } else changed
    }

    @Synchronized
    fun trackingOne(callerId: String, deviceId: String): Device = current(ownDevice(callerId, deviceId)).copy()

    /** The recent track up to timeTo (default now): every 30 s over the last 10 minutes while running. */
    @Synchronized
    fun tail(callerId: String, deviceId: String, timeTo: String?): List<Device> {
        val rec = ownDevice(callerId, deviceId)
        val now = current(rec).copy()
        if (!isMoving(rec)) return listOf(now)
        val end = minOf(parseTime(timeTo) ?: clock(), clock())
        val start = maxOf(loadedAt, end - TAIL_MS)
        val points = ArrayList<Device>()
        var t = start
        while (t <= end) {
            val (pos, heading) = positionAt(rec, t)
            points += now.copy(lat = pos.first, lng = pos.second, direction = heading, timestampUTC = t / 1000, updatetimeUTC = t / 1000)
            t += TAIL_STEP_MS
        }
        return points
    }

    /** Kilometres driven between two times: speed times the part of the span spent driving. */
    @Synchronized
    fun distanceKm(callerId: String, deviceId: String, timeFrom: String?, timeTo: String?): Double {
        val rec = ownDevice(callerId, deviceId)
        if (!isMoving(rec)) return 0.0
        val from = maxOf(parseTime(timeFrom) ?: (clock() - clock() % DAY_MS), loadedAt)
        val to = minOf(parseTime(timeTo) ?: clock(), clock())
        if (to <= from) return 0.0
        val km = (rec.device.speed ?: 0) * (to - from) / 3_600_000.0
        return Math.round(km * 100) / 100.0
    }

    internal fun detail(rec: DeviceRec): DeviceDetail {
        val d = current(rec)
        val type = deviceTypes[d.type?.toString()]
        val owner = users[d.userId]?.profile
        return d.toDetail().copy(
            typeName = type?.name,
            typeDevice = d.type,
            address = address(d.lat, d.lng),
            activeDate = rec.activeDate,
            updatedAt = format((d.updatetimeUTC ?: 0L) * 1000),
            ccid = rec.ccid,
            fwVersion = rec.fwVersion,
            serviceId = rec.serviceId,
            userName = owner?.username,
            userPhone = owner?.phone,
            qcvn = type?.extensions?.qcvn == true,
            isGovernment = rec.isGovernment,
            governmentId = rec.governmentId,
            transportTypeQcvn = rec.transportTypeQcvn,
            notification = rec.notification,
        )
    }

    @Synchronized
    fun deviceDetail(callerId: String, deviceId: String): DeviceDetail = detail(ownDevice(callerId, deviceId))

    /**
     * The settings list: the user's devices (and its sub-accounts' when asked), whose name, plate
     * or IMEI contains the search texts, one page of them (pageNo -1: all).
     */
    @Synchronized
    fun deviceList(
        callerId: String, userId: String?, subAccount: Boolean, pageNo: Int, pageSize: Int,
        name: String? = null, imei: String? = null, fullText: String? = null,
    ): List<DeviceDetail> {
        val target = checkUser(callerId, userId)
        val found = devicesOf(userScope(target, subAccount)).filter { rec ->
            val d = rec.device
            (name.isNullOrBlank() || listOf(d.name, d.numberPlate).any { it?.contains(name, ignoreCase = true) == true }) &&
                (imei.isNullOrBlank() || d.imei?.contains(imei) == true) &&
                (fullText.isNullOrBlank() || listOf(d.name, d.numberPlate, d.imei, d.simno).any { it?.contains(fullText, ignoreCase = true) == true })
        }
        return page(found, pageNo, pageSize).map { detail(it) }
    }

    /**
     * The device filter (DeviceUseCase's form): a text search plus wanted options, each a list like
     * "[0,2]": hasSensors (fuel, battery, temperature, humidity, pressure, switch, other),
     * hasCameras (0 photo, 1 live video), hasFeatures (0 RFID reader). A device matches every
     * given list by having one of its options. A distributor (an account with accounts below it)
     * has the devices of its whole tree, as the business pickers ask for them with subAccount false.
     */
    @Synchronized
    fun filterDevices(callerId: String, form: Map<String, String>): List<DeviceDetail> {
        fun options(key: String) = form[key].orEmpty().trim('[', ']', ' ').split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
        val sensorsWanted = options("hasSensors")
        val camerasWanted = options("hasCameras")
        val featuresWanted = options("hasFeatures")
        val target = checkUser(callerId, form["userId"])
        val sub = form["subAccount"]?.toBooleanStrictOrNull() == true || users.values.any { it.profile.parentId == target }
        return deviceList(callerId, target, sub, -1, 0, fullText = form["fullTextSearch"]).filter { d ->
            val rec = devices[d.id]!!
            val sensorKinds = rec.device.sensors.orEmpty().map { SENSOR_KINDS.indexOf(it.type?.lowercase()).let { i -> if (i < 0) 6 else i } }
            val cameraKinds = cameras.filter { it.deviceId == d.id }.map { if (it.isBASICCamera()) 0 else 1 }
            val featureKinds = if (rec.device.installSignal?.rfid == true) listOf(0) else emptyList()
            (sensorsWanted.isEmpty() || sensorKinds.any { it in sensorsWanted }) &&
                (camerasWanted.isEmpty() || cameraKinds.any { it in camerasWanted }) &&
                (featuresWanted.isEmpty() || featureKinds.any { it in featuresWanted })
        }
    }

    @Synchronized
    fun groups(callerId: String, userId: String?): List<DeviceGroup> {
        val target = checkUser(callerId, userId)
        val owner = users[target]?.profile
        return groups.filter { it.userId == target }.map { g ->
            val list = g.deviceIds.mapNotNull { devices[it] }.filter { it.device.userId == target }.map { current(it).copy() }
            DeviceGroup(
                id = g.id, userId = g.userId, userName = owner?.username, isDeleted = 0, name = g.name,
                totalDevices = list.size.toString(), updatedAt = g.createdAt, createdAt = g.createdAt,
                createdBy = owner?.username, devices = list, isExpanded = true,
            )
        }
    }

    @Synchronized
    fun deviceTypes(id: String?): List<DeviceType> =
        if (id.isNullOrBlank()) deviceTypes.values.toList() else listOfNotNull(deviceTypes[id])

    /**
     * Devices that must report to the government server (a QCVN device type, registered) whose last
     * report went out more than an hour ago, or never.
     */
    @Synchronized
    fun govAlerts(callerId: String, userId: String?, subAccount: Boolean): List<GovDevice> {
        val target = checkUser(callerId, userId)
        val now = clock()
        return devicesOf(userScope(target, subAccount)).filter { rec ->
            deviceTypes[rec.device.type?.toString()]?.extensions?.qcvn == true && rec.isGovernment == 1 &&
                (rec.govSentAt == null || now - rec.govSentAt > GOV_LATE_MS)
        }.map { rec ->
            val d = current(rec)
            val type = deviceTypes[d.type?.toString()]
            GovDevice(
                deviceId = d.id, imei = d.imei, name = d.name, numberPlate = d.numberPlate, modelName = type?.name,
                userName = users[d.userId]?.profile?.username, userId = d.userId?.toIntOrNull(),
                isGovernment = rec.isGovernment, transportTypeQcvn = rec.transportTypeQcvn,
                timestampUtc = d.timestampUTC, updatetimeUtc = d.updatetimeUTC, status = 0,
                govSentAt = rec.govSentAt?.let { (it / 1000).toInt() }, serviceId = rec.serviceId,
                deviceTypeId = d.type, active = 1, serviceExpire = d.expiredAt, deviceTypeName = type?.name,
                isQcvn = true,
            )
        }
    }

    @Synchronized
    fun cameras(callerId: String, deviceId: String, pageNo: Int, pageSize: Int): List<Camera> {
        val rec = ownDevice(callerId, deviceId)
        return page(cameras.filter { it.deviceId == rec.device.id }, pageNo, pageSize)
    }

    // endregion

    // region commands

    /**
     * Queues a command for each device id (or IMEI). The device type's command list must know the name; a
     * turn-engine command also changes the device's defence state once the device acknowledges. A text other
     * than the name (a driver card's data) goes to the device as given.
     */
    @Synchronized
    fun createCommands(callerId: String, form: Map<String, String>): List<Command> {
        val name = form["commandName"].orEmpty()
        val text = form["commandText"].orEmpty().ifEmpty { name }
        val ids = form["ids"].orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() } +
            form["imeis"].orEmpty().trim('[', ']').split(',').map { it.trim(' ', '"') }.filter { it.isNotEmpty() }
                .map { imei -> devices.values.firstOrNull { it.device.imei == imei }?.device?.id?.toString() ?: imei }
        if (name.isEmpty() || ids.isEmpty()) throw StubError(400, "COMMAND__NOT_VALID", "commandName and ids are required")
        return ids.map { id ->
            val rec = ownDevice(callerId, id)
            val known = deviceTypes[rec.device.type?.toString()]?.command?.firstOrNull { it.name == name || it.commandStr == text }
            val cmd = Command(
                id = nextCommandId++, deviceId = rec.device.id, imei = rec.device.imei, commandName = name,
                commandText = if (text != name) text else known?.commandStr ?: text, isSend = "0", isResponse = "0",
                status = if (known == null) CommandResponseStatus.SENT_FAILED.type else CommandResponseStatus.ACTIVE.type,
                createdAt = nowText(), responseText = if (known == null) "Not supported by this device type" else null,
            )
            val effect = when (known?.name) {
                "TURN_OFF_ENGINE" -> 1
                "TURN_ON_ENGINE" -> 0
                else -> null
            }
            commands[cmd.id!!] = CommandRec(cmd, rec, clock(), effect)
            cmd
        }
    }

    /** A queued command goes out after a second: acknowledged by an online device, else failed. */
    internal fun advance(rec: CommandRec): Command {
        val c = rec.command
        if (c.status != CommandResponseStatus.ACTIVE.type || clock() - rec.createdAt < COMMAND_DELAY_MS) return c
        val device = current(rec.device)
        val online = device.isOnline()
        rec.command = if (online) {
            if (rec.effect != null && device.hasDefenceFeature()) device.defence = rec.effect
            c.copy(status = CommandResponseStatus.SENT_WITH_ACKED.type, isSend = "1", isResponse = "1",
                responseText = "OK", sendTime = nowText(), responseTime = nowText())
        } else {
            c.copy(status = CommandResponseStatus.SENT_FAILED.type, isSend = "0", responseText = "Device is offline")
        }
        return rec.command
    }

    @Synchronized
    fun command(callerId: String, id: String): List<Command> {
        val rec = id.toIntOrNull()?.let { commands[it] } ?: return emptyList()
        ownDevice(callerId, rec.device.device.id.toString())
        return listOf(advance(rec))
    }

    @Synchronized
    fun commandList(callerId: String, userId: String?, imei: String?): List<Command> {
        val scope = userScope(checkUser(callerId, userId), true)
        return commands.values.filter { it.device.device.userId in scope && (imei.isNullOrBlank() || it.device.device.imei == imei) }
            .map { advance(it) }.sortedByDescending { it.id }
    }

    // endregion

    // region map data

    @Synchronized
    fun landmarks(callerId: String, userId: String?): List<Landmark> {
        val target = checkUser(callerId, userId)
        return landmarks.filter { it.ownerId?.toString() == target }
    }

    @Synchronized
    fun fences(callerId: String, userId: String?): List<Fence> {
        val target = checkUser(callerId, userId)
        return fences.filter { it.userId == target }.sortedByDescending { it.createdAt }
    }

    /** A fence from the app's form (name, type, radius, points as JSON, the bounding corners); given [old], it replaces that one. */
    @Synchronized
    fun createFence(callerId: String, form: Map<String, String>, old: Fence? = null): Fence {
        val target = checkUser(callerId, form["userId"])
        val name = form["name"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "GEOFENCE__NAME_REQUIRED", "name is required")
        val type = form["type"].orEmpty()
        if (type != "circle" && type != "polygon") throw StubError(400, "GEOFENCE__TYPE_INVALID", "type must be circle or polygon")
        val points = form["points"]?.let { raw ->
            (moshi.adapter(Any::class.java).fromJson(raw) as? List<*>)?.map { convert(it, GeoPoint::class.java) }
        }.orEmpty()
        if (points.isEmpty() || (type == "polygon" && points.size < 3)) throw StubError(400, "GEOFENCE__POINTS_INVALID", "points are missing")
        val fence = Fence(
            id = old?.id ?: nextFenceId++, userId = target, name = name, type = type, active = form["active"]?.toIntOrNull() ?: 1,
            description = form["description"], radius = form["radius"]?.toDoubleOrNull(), points = points,
            encodedPoint = form["encodedPoints"] ?: Geo.encodePolyline(points.map { (it.lat ?: 0.0) to (it.lng ?: 0.0) }),
            neLat = form["neLat"]?.toDoubleOrNull(), neLng = form["neLng"]?.toDoubleOrNull(),
            swLat = form["swLat"]?.toDoubleOrNull(), swLng = form["swLng"]?.toDoubleOrNull(),
            createdAt = old?.createdAt ?: nowText(), updatedAt = nowText(),
        )
        if (old != null) fences[fences.indexOf(old)] = fence else fences += fence
        return fence
    }

    /** The address of a point: the nearest known place within 2 km, else the coordinates themselves. */
    fun address(lat: Double?, lng: Double?): String? {
        if (lat == null || lng == null) return null
        val nearest = places.minByOrNull { Geo.distanceMeters(lat, lng, it.lat, it.lng) }
        val meters = nearest?.let { Geo.distanceMeters(lat, lng, it.lat, it.lng) }
        return if (nearest != null && meters!! <= 2000) {
            if (meters < 150) "${nearest.name}, ${nearest.address}"
            else "${meters.toInt()} m from ${nearest.name}, ${nearest.address}"
        } else "%.5f, %.5f".format(lat, lng)
    }

    fun geocode(lat: String?, lng: String?): DeviceGeocode {
        val la = lat?.toDoubleOrNull()
        val ln = lng?.toDoubleOrNull()
        if (la == null || ln == null || la !in -90.0..90.0 || ln !in -180.0..180.0) {
            throw StubError(400, "GEOCODE__NOT_VALID", "lat and lng must be numbers")
        }
        return DeviceGeocode(address(la, ln), la, ln)
    }

    /** The popup notices in force now, for everyone or for this user. */
    @Synchronized
    fun activeNotices(callerId: String): List<Notice> {
        val now = clock()
        return notices.filter { n ->
            n.active == 1 && (n.userId == null || n.userId.toString() == callerId) &&
                (parseTime(n.timeStart)?.let { it <= now } ?: true) &&
                (parseTime(n.timeEnd)?.let { it >= now } ?: true)
        }
    }

    // endregion

    internal fun <T> page(items: List<T>, pageNo: Int, pageSize: Int): List<T> {
        if (pageNo < 1 || pageSize <= 0) return items
        return items.drop((pageNo - 1) * pageSize).take(pageSize)
    }

    internal fun <T> convert(value: Any?, type: Class<T>): T =
        moshi.adapter(type).fromJsonValue(value) ?: throw IllegalArgumentException("seed: no ${type.simpleName}")

    @Suppress("UNCHECKED_CAST")
    internal fun list(value: Any?): List<Map<String, Any?>> = (value as? List<Map<String, Any?>>).orEmpty()

    companion object {
        internal val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC)
        internal const val DAY_MS = 86_400_000L
        internal const val SESSION_MS = 7 * DAY_MS
        internal const val TAIL_MS = 10 * 60_000L
        internal const val TAIL_STEP_MS = 30_000L
        internal const val GOV_LATE_MS = 3_600_000L
        internal const val COMMAND_DELAY_MS = 1_000L
        internal val SENSOR_KINDS = listOf("fuel", "battery", "temperature", "humidity", "pressure", "switch")
    }
}
