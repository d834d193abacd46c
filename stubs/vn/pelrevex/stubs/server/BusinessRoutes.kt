// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the business jobs (BusinessApiService, and the dashboard and wallets of
// AccountApiService), registered from StubServer. Wallets are seeded under "businessWallets":
// points and service cards per account; a move takes from the seller and gives to the receiver,
// both the caller or below it, and is refused past the seller's balance.
package vn.pelrevex.stubs.server

import java.time.Instant
import java.time.ZoneOffset
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.servicePackage.business.CardInfo
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtension
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCard
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionByCardResponse
import vn.pelrevex.domain.models.servicePackage.business.DeviceExtensionsResponse
import vn.pelrevex.domain.models.servicePackage.business.ServiceInfo
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeInfo
import vn.pelrevex.domain.models.servicePackage.business.ServicePackageChangeResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResponse
import vn.pelrevex.domain.models.user.UserProfile
import vn.pelrevex.domain.models.user.UserRole
import vn.pelrevex.domain.models.user.UserRoleListResponse
import vn.pelrevex.domain.models.user.DashboardStatisticResult
import vn.pelrevex.domain.models.user.WalletCard
import vn.pelrevex.domain.models.user.WalletCardResponse
import vn.pelrevex.domain.models.user.WalletPoint
import vn.pelrevex.domain.models.user.WalletPointResponse

internal class BusinessRoutes(private val server: StubServer) {
    private val store = server.store

    /** Points per account id. */
    private val points = HashMap<String, Int>()

    /** Cards per account id: service package and action type to the number of cards. */
    private val cards = HashMap<String, LinkedHashMap<Pair<Int, Int>, Int>>()

    /** Service packages by id (seed key "businessServices"): the months a renewal adds and its price in points. */
    private val services = store.list(store.seed["businessServices"]).map { store.convert(it, ServiceInfo::class.java) }.associateBy { it.id }

    /** The roles an account may be given (seed key "businessRoles"). */
    private val roles = store.list(store.seed["businessRoles"]).map { store.convert(it, UserRole::class.java) }

    init {
        store.list(store.seed["businessWallets"]).forEach { w ->
            val userId = w["userId"].toString()
            points[userId] = (w["point"] as Number).toInt()
            store.list(w["cards"]).forEach { c ->
                val key = (c["serviceId"] as Number).toInt() to (c["actionType"] as Number).toInt()
                cards.getOrPut(userId) { LinkedHashMap() }[key] = (c["card"] as Number).toInt()
            }
        }

        server.route("GET", "dashboard/user-analysis") { req, _ ->
            val target = store.checkUser(server.caller(req), req.q("userId"))
            val result = synchronized(store) {
                val below = store.userScope(target, true)
                val all = store.devicesOf(below).map { store.current(it) }
                DashboardStatisticResult(
                    deviceTotal = all.size,
                    deviceExpired = all.count { it.status == "expired" },
                    deviceStock = all.count { it.userId == target },
                    userTotal = below.size - 1,
                    point = wallet(target),
                )
            }
            server.ok(DashboardStatisticResponse(result))
        }
        server.route("GET", "payment/wallet/get-by-user") { req, _ ->
            val target = store.checkUser(server.caller(req), req.q("userId"))
            server.ok(WalletPointResponse(WalletPoint(target.toInt(), wallet(target), target.toInt())))
        }
        server.route("GET", "payment/wallet-card/get-by-user") { req, _ ->
            val target = store.checkUser(server.caller(req), req.q("userId"))
            val list = synchronized(this) {
                cards[target].orEmpty().entries.mapIndexed { i, (key, count) ->
                    WalletCard(target.toInt() * 100 + i, target.toInt(), key.first, key.second, count)
                }
            }
            server.ok(WalletCardResponse(list))
        }
        server.route("PUT", "payment/wallet/move") { req, _ ->
            val form = req.form(server::parseJson)
            val (seller, receiver) = parties(req, form)
            val amount = amount(form["point"])
            synchronized(this) {
                if (amount > wallet(seller)) throw StubError(404, "DEVICE__USER_NOT_ENOUGH_POINT", "Not enough points")
                points[seller] = wallet(seller) - amount
                points[receiver] = wallet(receiver) + amount
            }
            done("POINT__SELL_POINT_SUCCESSFULLY")
        }
        server.route("PUT", "payment/wallet-card/move") { req, _ ->
            val form = req.form(server::parseJson)
            val (seller, receiver) = parties(req, form)
            val amount = amount(form["card"])
            val key = (form["serviceId"]?.toIntOrNull() ?: throw StubError(400, "CARD__SERVICE_NOT_EMPTY", "serviceId is required")) to
                (form["actionType"]?.toIntOrNull() ?: throw StubError(400, "CARD__ACTIONTYPE_NOT_EMPTY", "actionType is required"))
            synchronized(this) {
                val from = cards.getOrPut(seller) { LinkedHashMap() }
                if (amount > (from[key] ?: 0)) throw StubError(400, "CARD__CARD_NOT_ENOUGH_CARD", "Not enough cards")
                from[key] = from[key]!! - amount
                cards.getOrPut(receiver) { LinkedHashMap() }.merge(key, amount, Int::plus)
            }
            done("CARD__SELL_CARD_SUCCESSFULLY")
        }
        server.route("POST", "settings/devices/v1/check-extend") { req, _ ->
            StubReply(200, DeviceExtensionsResponse(200, timestamp = null, result = renewal(req).second.map(::extension)))
        }
        server.route("POST", "payment/device/check-extend-by-card") { req, _ ->
            val (payer, recs) = renewal(req)
            val infos = synchronized(this) { cardsUsed(recs).map { (key, n) -> CardInfo(key.first, n, cards[payer]?.get(key) ?: 0) } }
            StubReply(200, DeviceExtensionByCardResponse(200, result = DeviceExtensionByCard(recs.map(::extension), infos)))
        }
        server.route("PUT", "payment/device/recharge") { req, _ ->
            val (payer, recs) = renewal(req)
            val extensions = recs.map(::extension)
            synchronized(this) {
                val price = extensions.sumOf { it.point ?: 0 }
                if (price > wallet(payer)) throw StubError(404, "DEVICE__USER_NOT_ENOUGH_POINT", "Not enough points")
                points[payer] = wallet(payer) - price
                synchronized(store) { recs.zip(extensions).forEach { (rec, e) -> rec.device.expiredAt = e.serviceExpireNew } }
            }
            done("DEVICE__UPDATED_SUCCESSFULLY")
        }
        server.route("PUT", "payment/device/recharge-by-card") { req, _ ->
            val (payer, recs) = renewal(req)
            val extensions = recs.map(::extension)
            synchronized(this) {
                val wallet = cards.getOrPut(payer) { LinkedHashMap() }
                val used = cardsUsed(recs)
                if (used.any { (key, n) -> n > (wallet[key] ?: 0) }) throw StubError(400, "CARD__CARD_NOT_ENOUGH_CARD", "Not enough cards")
                used.forEach { (key, n) -> wallet[key] = wallet[key]!! - n }
                synchronized(store) { recs.zip(extensions).forEach { (rec, e) -> rec.device.expiredAt = e.serviceExpireNew } }
            }
            done("DEVICE__UPDATED_SUCCESSFULLY")
        }
        server.route("GET", "roles/search") { _, _ -> server.ok(UserRoleListResponse(roles)) }
        server.route("POST", "users") { req, _ ->
            val f = req.form(server::parseJson)
            val username = f["username"]?.trim()?.lowercase()?.takeIf { it.isNotEmpty() } ?: throw StubError(400, "USER__USER_NAME_INVALID", "username is required")
            val role = roles.firstOrNull { it.id == f["roleId"] } ?: throw StubError(400, "USER__USER_NAME_INVALID", "No such role")
            synchronized(store) {
                val parent = store.users[store.checkUser(server.caller(req), f["parentId"])]!!.profile
                if (!isDistributor(parent)) throw StubError(400, "USER__NOT_CREATED_USER_WITH_PARENT_ID_IS_END_USER", "An end user has no accounts below it")
                if (store.users.values.any { it.profile.username.equals(username, ignoreCase = true) }) throw StubError(400, "USER__ALREADY_EXIST", "User name already taken")
                val id = ((store.users.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
                val fields = f.filterKeys { it in PROFILE_FIELDS } + mapOf("id" to id, "username" to username, "path" to "${parent.path},$id",
                    "roleName" to role.localeKey?.uppercase(), "createdAt" to store.nowText(), "hasChild" to false, "apiKeys" to emptyList<String>())
                store.users[id] = StubStore.UserRec(store.convert(fields + ("roleId" to role.id!!.toInt()), UserProfile::class.java), f["password"].orEmpty(), null)
            }
            done("USER__CREATED")
        }
        server.route("PUT", "users/moves") { req, _ ->
            val f = req.form(server::parseJson)
            val caller = server.caller(req)
            synchronized(store) {
                val parent = store.users[store.checkUser(caller, f["parentId"])]!!.profile
                if (!isDistributor(parent)) throw StubError(400, "USER__USER_PARENT_MUST_DISTRIBUTOR", "The new parent must be a distributor")
                val children = ids(f["childIds"]).map { id ->
                    if (id == caller || store.users[id] == null || !store.isBelow(id, caller)) throw StubError(400, "USER__CAN_NOT_MOVE_USER_THAT_IS_NOT_A_CHILD_USER", "Not an account below yours")
                    if (id == parent.id || store.isBelow(parent.id!!, id)) throw StubError(400, "USER__MOVE_HAVE_USER_CHILD", "An account cannot move below itself")
                    store.users[id]!!
                }
                children.forEach { it.profile = it.profile.copy(parentId = parent.id, path = "${parent.path},${it.profile.id}") }
            }
            done("USER__MOVE_SUCCESS")
        }
        server.route("PUT", "settings/devices/moves") { req, _ ->
            val f = req.form(server::parseJson)
            val caller = server.caller(req)
            synchronized(store) {
                val target = store.checkUser(caller, f["userId"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "DEVICE__MOVE_FAIL", "userId is required"))
                val scope = store.userScope(caller, true)
                val recs = ids(f["imeis"]).map { imei -> store.devices.values.firstOrNull { it.device.imei == imei && it.device.userId in scope } ?: throw StubError(400, "DEVICE__MOVE_FAIL", "No such device: $imei") }
                if (recs.isEmpty()) throw StubError(400, "DEVICE__MOVE_FAIL", "No device given")
                recs.forEach { it.device.userId = target }
            }
            done("DEVICE__MOVE_SUCCESS")
        }
        server.route("POST", "payment/device/check-import") { req, _ ->
            val f = req.form(server::parseJson)
            store.checkUser(server.caller(req), f["userFrom"])
            StubReply(200, DeviceExtensionsResponse(200, timestamp = null, result = ids(f["imeis"]).map { newDevice(it, f["serviceId"]) }))
        }
        server.route("POST", "payment/device/imports") { req, _ ->
            val f = req.form(server::parseJson)
            val caller = server.caller(req)
            val payer = store.checkUser(caller, f["userFrom"])
            val owner = store.checkUser(caller, f["userId"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "DEVICE__USER_NOT_CHILD", "userId is required"))
            val type = f["devType"]?.let { store.deviceTypes[it] } ?: throw StubError(400, "DEVICE__EQUIPMENT_INVALID", "No such device type")
            val imeis = (f["devices"]?.let(server::parseJson) as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("imei")?.toString() }
            if (imeis.isEmpty()) throw StubError(404, "NO_DEVICE_IMPORT", "No device given")
            val added = imeis.map { newDevice(it, f["serviceId"]) }
            synchronized(this) {
                val price = added.sumOf { it.point ?: 0 }
                if (price > wallet(payer)) throw StubError(404, "DEVICE__USER_NOT_ENOUGH_POINT", "Not enough points")
                synchronized(store) {
                    added.forEach { e ->
                        if (store.devices.values.any { it.device.imei == e.imei }) throw StubError(404, "DEVICE__IMEI_ALREADY_EXIST", "IMEI already exists")
                        val id = (store.devices.keys.maxOrNull() ?: 0) + 1
                        val device = Device(id = id, name = f["devName"]?.takeIf { it.isNotBlank() } ?: e.imei, imei = e.imei, userId = owner,
                            groupId = f["groupId"]?.toIntOrNull(), type = type.id.toIntOrNull(), icon = f["icon"]?.toIntOrNull()?.let { DeviceIcon(it, "") },
                            status = "inactive", expiredAt = e.serviceExpireNew)
                        store.devices[id] = StubStore.DeviceRec(device, emptyList(), 0, "inactive", store.nowText(), e.service?.id, null, null, 0, null, null, null, null)
                    }
                }
                points[payer] = wallet(payer) - price
            }
            done("DEVICE__CREATED_SUCCESSFULLY")
        }
        server.route("POST", "payment/device/check-change-service") { req, _ ->
            StubReply(200, ServicePackageChangeResponse(200, timestamp = null, result = serviceChanges(req).second))
        }
        server.route("PUT", "payment/device/change-service") { req, _ ->
            val (recs, changes) = serviceChanges(req)
            val payer = server.caller(req)
            synchronized(this) {
                val price = changes.sumOf { it.point ?: 0 }
                if (price > wallet(payer)) throw StubError(404, "DEVICE__USER_NOT_ENOUGH_POINT", "Not enough points")
                points[payer] = wallet(payer) - price
                synchronized(store) { recs.zip(changes).forEach { (rec, c) -> rec.serviceId = c.serviceNew?.id } }
            }
            done("DEVICE__UPDATED_SUCCESSFULLY")
        }
        server.route("POST", "payment/device/check-change-expire") { req, _ ->
            StubReply(200, DeviceExtensionsResponse(200, timestamp = null, result = expiryChanges(req).second.map { it.second }))
        }
        server.route("PUT", "payment/device/change-service-expire") { req, _ ->
            val (payer, changes) = expiryChanges(req)
            synchronized(this) {
                val price = changes.sumOf { it.second.point ?: 0 }
                if (price > wallet(payer)) throw StubError(404, "DEVICE__USER_NOT_ENOUGH_POINT", "Not enough points")
                points[payer] = wallet(payer) - price
                synchronized(store) { changes.forEach { (rec, e) -> rec.device.expiredAt = e.serviceExpireNew } }
            }
            done("DEVICE__UPDATED_SUCCESSFULLY")
        }
    }

    /** A device to be imported with this IMEI on this package: its first service period, at the package's price. */
    private fun newDevice(imei: String, serviceId: String?): DeviceExtension {
        if (imei.isBlank()) throw StubError(404, "DEVICE__IMEI_NOT_EMPTY", "IMEI is required")
        if (synchronized(store) { store.devices.values.any { it.device.imei == imei } }) throw StubError(404, "DEVICE__IMEI_ALREADY_EXIST", "IMEI already exists")
        val service = services[serviceId?.toIntOrNull() ?: throw StubError(400, "DEVICE__SERVICE_NOT_EMPTY", "serviceId is required")]
            ?: throw StubError(400, "DEVICE__SERVICE_NOT_FOUND", "No such service package")
        val until = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneOffset.UTC).plusMonths((service.serviceDuration ?: 0).toLong()).toInstant().toEpochMilli()
        return DeviceExtension(null, false, imei, null, store.format(until), service.point, 1, true, service)
    }

    /** The devices asked to move to another package, with what each change costs: the difference of the packages' prices, none for a cheaper one. */
    private fun serviceChanges(req: StubRequest): Pair<List<StubStore.DeviceRec>, List<ServicePackageChangeInfo>> {
        val recs = devicesNamed(req)
        val form = req.form(server::parseJson)
        val new = services[form["serviceId"]?.toIntOrNull() ?: throw StubError(400, "DEVICE__SERVICE_NOT_EMPTY", "serviceId is required")]
            ?: throw StubError(400, "DEVICE__SERVICE_NOT_FOUND", "No such service package")
        return recs to recs.map { rec ->
            val old = services[rec.serviceId]
            if (old?.id == new.id) throw StubError(400, "DEVICE__SERVICE_INVALID", "The device already has this package")
            val d = rec.device
            ServicePackageChangeInfo(d.id, false, d.imei, d.expiredAt, d.expiredAt, maxOf(0, (new.point ?: 0) - (old?.point ?: 0)), 1, 1, true, old, new)
        }
    }

    /** The payer and the devices whose expiry moves to the date asked, each priced by the days it adds at its package's daily rate. */
    private fun expiryChanges(req: StubRequest): Pair<String, List<Pair<StubStore.DeviceRec, DeviceExtension>>> {
        val (payer, recs) = renewal(req)
        val date = req.form(server::parseJson)["serviceExpire"]?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }
            ?: throw StubError(400, "DEVICE__SERVICE_INVALID", "serviceExpire must be a date")
        val until = date.atTime(23, 59, 59).toInstant(ZoneOffset.UTC).toEpochMilli()
        return payer to recs.map { rec ->
            val service = services[rec.serviceId] ?: throw StubError(400, "DEVICE__SERVICE_NOT_FOUND", "The device's service package is unknown")
            val days = maxOf(0L, (until - (store.parseTime(rec.device.expiredAt) ?: until)) / StubStore.DAY_MS)
            val price = Math.ceil(days * (service.point ?: 0) / ((service.serviceDuration ?: 12) * 30.0)).toInt()
            rec to DeviceExtension(rec.device.id, false, rec.device.imei, rec.device.expiredAt, store.format(until), price, 1, true, service)
        }
    }

    /** The payer of a renewal (the caller or below it) and the devices named by their IMEIs, each the caller's or below it. */
    private fun renewal(req: StubRequest): Pair<String, List<StubStore.DeviceRec>> {
        val form = req.form(server::parseJson)
        val payer = store.checkUser(server.caller(req), form["userFrom"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "WALLET__SELLER_REQUIRED", "userFrom is required"))
        return payer to devicesNamed(req)
    }

    /** The devices named by the "imeis" field (a JSON list), each the caller's or below it. */
    private fun devicesNamed(req: StubRequest): List<StubStore.DeviceRec> {
        val imeis = (req.form(server::parseJson)["imeis"]?.let(server::parseJson) as? List<*>).orEmpty().map { it.toString() }
        if (imeis.isEmpty()) throw StubError(400, "DEVICE__DEVICE_NOT_EMPTY", "No device given")
        val scope = store.userScope(server.caller(req), true)
        return synchronized(store) {
            imeis.map { imei -> store.devices.values.firstOrNull { it.device.imei == imei && it.device.userId in scope } ?: throw StubError(400, "DEVICE__EQUIPMENT_INVALID", "No such device: $imei") }
        }
    }

    /** What renewing a device gives: its package's months added to its expiry (or to now, once expired), at the package's price. */
    private fun extension(rec: StubStore.DeviceRec): DeviceExtension {
        val service = services[rec.serviceId] ?: throw StubError(400, "DEVICE__SERVICE_NOT_FOUND", "The device's service package is unknown")
        val now = System.currentTimeMillis()
        val from = maxOf(store.parseTime(rec.device.expiredAt) ?: now, now)
        val until = Instant.ofEpochMilli(from).atZone(ZoneOffset.UTC).plusMonths((service.serviceDuration ?: 0).toLong()).toInstant().toEpochMilli()
        return DeviceExtension(rec.device.id, false, rec.device.imei, rec.device.expiredAt, store.format(until), service.point, 1, true, service)
    }

    /** The renewal cards of each package that renewing these devices uses. */
    private fun cardsUsed(recs: List<StubStore.DeviceRec>) = recs.groupingBy { (it.serviceId ?: 0) to RENEW }.eachCount()

    /** The answer to a done transaction: its message code names what was done, as the app reads it. */
    private fun done(messageCode: String) = server.ok(BaseAPIResponse()).also { (it.body as BaseAPIResponse).messageCode = messageCode }

    /** A list sent as text, "[a, b]" or a JSON list: its items. */
    private fun ids(text: String?): List<String> = text.orEmpty().trim('[', ']', ' ').split(',').map { it.trim(' ', '"') }.filter { it.isNotEmpty() }

    private fun isDistributor(profile: UserProfile) = profile.roleName.orEmpty().startsWith("DISTRIBUTOR") || profile.hasChild == true

    private fun wallet(userId: String): Int = synchronized(this) { points[userId] ?: 0 }

    /** The seller and the receiver: two different accounts, each the caller or below it. */
    private fun parties(req: StubRequest, form: Map<String, String>): Pair<String, String> {
        val seller = store.checkUser(server.caller(req), form["userSell"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "WALLET__SELLER_REQUIRED", "userSell is required"))
        val receiver = store.checkUser(server.caller(req), form["userReceive"]?.takeIf { it.isNotBlank() } ?: throw StubError(400, "WALLET__RECEIVER_REQUIRED", "userReceive is required"))
        if (seller == receiver) throw StubError(400, "CARD__USER_INVALID", "The seller and the receiver are the same account")
        return seller to receiver
    }

    private fun amount(text: String?): Int =
        text?.toIntOrNull()?.takeIf { it > 0 } ?: throw StubError(400, "WALLET__AMOUNT_INVALID", "The amount must be greater than zero")

    private companion object {
        /** A card's action type: renewing a device (0 is adding a new one). */
        const val RENEW = 1

        /** The fields of an account that the add-user form sends and its profile keeps. */
        val PROFILE_FIELDS = setOf("parentId", "name", "surname", "email", "phone", "description", "address", "pageMain", "type", "timezone", "language",
            "unitDistance", "unitVolume", "unitTemperature", "unitWeight", "dateFormat", "timeFormat", "weekFirstDay", "decimalSeparator", "active", "status")
    }
}
