// Stand-in for the app's REST server, which commands tracking devices and can't be had here.
// A small HTTP server on localhost (the JDK's com.sun.net.httpserver) answering the endpoints the
// app's Retrofit services (data/service) call from the start, login and main screens, from an
// in-memory store (StubStore) seeded from a JSON file. Point the app's base URL at `url`.
//
//   val server = StubServer("stubs/vn/pelrevex/stubs/server/seed.json")
//   server.start()          // a free port; start(8080) for a fixed one
//   server.url              // "http://127.0.0.1:<port>/api/"
//   server.stop()
//
// Manual run, from the project folder: java -cp <classes>:<dependencies> vn.pelrevex.stubs.server.StubServer [port] [seed]
//
// A login (POST auth/login) answers a token; every other call but the IMEI login and the password
// reset must carry it in the Authorization header (as the app's OkHttp interceptor sends it, a
// "Bearer " prefix is also taken), else 401. Endpoints not served here answer 404 {status, message}.
package vn.pelrevex.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.TrackingOneResponse
import vn.pelrevex.domain.models.TrackingResponse
import vn.pelrevex.domain.models.TrackingTailResponse
import vn.pelrevex.domain.models.alertGov.GovAlertResponse
import vn.pelrevex.domain.models.camera.CameraResultResponse
import vn.pelrevex.domain.models.command.CommandResponse
import vn.pelrevex.domain.models.command.CommandResult
import vn.pelrevex.domain.models.command.CommandResultResponse
import vn.pelrevex.domain.models.device.DeviceListResponse
import vn.pelrevex.domain.models.device.DeviceResponse
import vn.pelrevex.domain.models.devicegroup.DeviceGroupResponse
import vn.pelrevex.domain.models.devicetype.DeviceTypeListResponse
import vn.pelrevex.domain.models.devicetype.DeviceTypeResponse
import vn.pelrevex.domain.models.devicetype.DeviceTypeResult
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.fence.FenceListResponse
import vn.pelrevex.domain.models.fence.FenceListResult
import vn.pelrevex.domain.models.fence.FenceResponse
import vn.pelrevex.domain.models.geocode.GeocodeResponse
import vn.pelrevex.domain.models.landmark.LandmarkListResponse
import vn.pelrevex.domain.models.landmark.LandmarkResponse
import vn.pelrevex.domain.models.landmark.LandmarkResult
import vn.pelrevex.domain.models.login.LoginImeiResponse
import vn.pelrevex.domain.models.login.LoginResponse
import vn.pelrevex.domain.models.login.LoginSession
import vn.pelrevex.domain.models.login.LogoutResponse
import vn.pelrevex.domain.models.notice.NoticeActiveListResponse
import vn.pelrevex.domain.models.playback.PlaybackDistanceResponse
import vn.pelrevex.domain.models.playback.TodayDistance
import vn.pelrevex.domain.models.user.UserProfileResponse
import vn.pelrevex.domain.models.user.UserSettingResponse

class StubServer(seedPath: String = DEFAULT_SEED) {

    val store = StubStore(File(seedPath))

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The base URL to give the app's Retrofit (ends in "/api/"); valid once started. */
    val url: String
        get() = "http://127.0.0.1:${server?.address?.port ?: error("not started")}/api/"

    private class Route(
        val method: String,
        val pattern: Regex,
        val open: Boolean,
        val handle: (StubRequest, List<String>) -> StubReply,
    )

    private val routes = ArrayList<Route>()

    internal fun route(method: String, path: String, open: Boolean = false, handle: (StubRequest, List<String>) -> StubReply) {
        // "{x}" stands for one path segment; the handler gets them in order
        routes += Route(method, Regex(path.replace(Regex("\\{[^/]+}"), "([^/]+)")), open, handle)
    }

    /** The envelope fields every answer shares. */
    internal fun <T : BaseAPIResponse> ok(body: T, code: Int = 200): StubReply = StubReply(code, body.apply {
        status = code
        datetime = store.nowText()
        message = "Success"
        messageCode = "SUCCESS"
    })

    internal fun caller(req: StubRequest) = req.userId!!

    /** The notification routes, which keep the Firebase tokens that logins send. */
    internal lateinit var notifications: NotificationRoutes

    init {
        // Auth (relative paths in the services: "auth/login" under the base URL's /api/)
        route("POST", "auth/login", open = true) { req, _ ->
            val form = req.form(::parseJson)
            val session = store.login(form["username"].orEmpty(), form["password"].orEmpty())
            notifications.registerToken(store.userIdForToken(session.token)!!, form["tokenFireBase"])
            StubReply(200, LoginResponse(
                200, store.nowText(), "Login success", "AUTH__SUCCESS",
                LoginSession(session.token, session.username, session.expiredAt, session.pageMain),
            ))
        }
        route("POST", "auth/login/imei", open = true) { req, _ ->
            ok(LoginImeiResponse(store.loginModelForImei(req.form(::parseJson)["imei"].orEmpty().trim())))
        }
        route("POST", "auth/logout") { req, _ ->
            store.logout(req.token!!)
            notifications.dropToken(req.form(::parseJson)["tokenFireBase"])
            ok(LogoutResponse())
        }
        route("POST", "auth/forgot-password", open = true) { req, _ ->
            val email = req.form(::parseJson)["email"].orEmpty()
            if (store.hasEmail(email)) {
                println("[stub-server] password reset mail to $email")
                StubReply(200, LoginResponse(200, store.nowText(), "A reset link was sent to $email", "SUCCESS", null))
            } else {
                // The app reads the body's status: anything but 200 shows its error message
                StubReply(200, LoginResponse(404, store.nowText(), "No account with this e-mail", "USER__EMAIL_NOT_FOUND", null))
            }
        }

        // User
        route("GET", "users/profile") { req, _ -> ok(UserProfileResponse(store.profile(caller(req)))) }

        // Tracking
        route("GET", "map/tracking") { req, _ ->
            val list = store.tracking(caller(req), req.q("userId"), req.qInt("favorite", 1))
            StubReply(200, TrackingResponse(200, store.nowText(), "Success", "SUCCESS", list, store.now() / 1000))
        }
        route("GET", "map/tracking/items") { req, _ ->
            val since = store.parseTime(req.q("timeFrom")) ?: throw StubError(400, "TRACKING__TIME_REQUIRED", "timeFrom is required")
            val list = store.tracking(caller(req), req.q("userId"), req.qInt("favorite", 1), since)
            StubReply(200, TrackingResponse(200, store.nowText(), "Success", "SUCCESS", list, store.now() / 1000))
        }
        route("GET", "map/tracking/{id}") { req, p ->
            StubReply(200, TrackingOneResponse(store.now() / 1000, 200, store.nowText(), "Success", "SUCCESS", store.trackingOne(caller(req), p[0])))
        }
        route("GET", "map/tracking-tail/{id}") { req, p ->
            val points = store.tail(caller(req), p[0], req.q("timeTo"))
            ok(TrackingTailResponse(points, Geo.encodePolyline(points.map { (it.lat ?: 0.0) to (it.lng ?: 0.0) }), store.now() / 1000))
        }
        route("GET", "map/distance") { req, _ ->
            val km = store.distanceKm(caller(req), req.q("deviceId").orEmpty(), req.q("timeFrom"), req.q("timeTo"))
            StubReply(200, PlaybackDistanceResponse(200, store.nowText(), "Success", "SUCCESS", TodayDistance(store.nowText(), km)))
        }

        // Devices
        route("GET", "settings/devices") { req, _ ->
            ok(DeviceListResponse(store.deviceList(
                caller(req), req.q("userId"), req.qBool("subAccount", false), req.qInt("pageNo", 1), req.qInt("pageSize", 10),
                name = req.q("name"), imei = req.q("imei"),
            )))
        }
        route("GET", "settings/devices/search-global") { req, _ ->
            ok(DeviceListResponse(store.deviceList(
                caller(req), req.q("userId"), req.qBool("subAccount", true), req.qInt("pageNo", 1), req.qInt("pageSize", 20),
                fullText = req.q("fullTextSearch"),
            )))
        }
        route("POST", "settings/devices/v2/filter") { req, _ -> ok(DeviceListResponse(store.filterDevices(caller(req), req.form(::parseJson)))) }
        route("GET", "settings/devices/(\\d+)") { req, p -> ok(DeviceResponse(store.deviceDetail(caller(req), p[0]))) }
        route("GET", "settings/device-group") { req, _ -> ok(DeviceGroupResponse(store.groups(caller(req), req.q("userId")))) }
        // getDeviceType and getDeviceTypeList share the path; only the list sends paging
        route("GET", "admin/device-type") { req, _ ->
            val types = store.deviceTypes(req.q("id"))
            if (req.q("pageNo") != null) ok(DeviceTypeListResponse(types))
            else ok(DeviceTypeResponse(DeviceTypeResult(types, types.size)))
        }
        route("GET", "settings/cameras") { req, _ ->
            ok(CameraResultResponse(store.cameras(caller(req), req.q("deviceId").orEmpty(), req.qInt("pageNo", -1), req.qInt("pageSize", 10))))
        }
        route("GET", "utility/alert/sent-gov") { req, _ ->
            val list = store.govAlerts(caller(req), req.q("userId"), req.qBool("subAccount", false))
            ok(GovAlertResponse(list, store.now() / 1000))
        }

        // Commands
        route("POST", "settings/commands") { req, _ ->
            StubReply(201, CommandResponse(201, store.nowText(), "Success", "SUCCESS", store.createCommands(caller(req), req.form(::parseJson))))
        }
        route("GET", "settings/commands") { req, _ ->
            val id = req.q("id")
            val list = if (!id.isNullOrEmpty()) store.command(caller(req), id) else store.commandList(caller(req), req.q("userId"), req.q("imei"))
            val paged = if (id.isNullOrEmpty() && req.qInt("pageNo", -1) >= 1) {
                list.drop((req.qInt("pageNo", 1) - 1) * req.qInt("pageSize", 10)).take(req.qInt("pageSize", 10))
            } else list
            ok(CommandResultResponse(CommandResult(paged, list.size)))
        }

        // Landmarks and fences: pageNo -1 asks for the plain list, a page number for a page
        route("GET", "pois") { req, _ ->
            val all = store.landmarks(caller(req), req.q("userId"))
            val pageNo = req.qInt("pageNo", -1)
            if (pageNo < 1) ok(LandmarkListResponse(all))
            else ok(LandmarkResponse(LandmarkResult(paged(all, pageNo, req.qInt("pageSize", 10)), all.size)))
        }
        route("GET", "geofences") { req, _ ->
            val all = store.fences(caller(req), req.q("userId"))
            val pageNo = req.qInt("pageNo", -1)
            if (pageNo < 1) ok(FenceListResponse(all))
            else ok(FenceResponse(FenceListResult(paged(all, pageNo, req.qInt("pageSize", 10)), all.size)))
        }
        route("POST", "geofences") { req, _ -> ok(FenceDetailResponse(store.createFence(caller(req), req.form(::parseJson)))) }

        // Utility
        route("GET", "utility/maps/geocode") { req, _ -> ok(GeocodeResponse(store.geocode(req.q("lat"), req.q("lng")))) }
        route("GET", "admin/notices/notices-active") { req, _ -> ok(NoticeActiveListResponse(store.activeNotices(caller(req)))) }
        // The job groups' routes, each group with its own file and state
        MainRoutes(this)
        AuthRoutes(this)
        StyleRoutes(this)
        DeviceRoutes(this)
        CameraRoutes(this)
        ReportRoutes(this)
        notifications = NotificationRoutes(this)
        AccountRoutes(this)
        ManagementRoutes(this)
        BusinessRoutes(this)
        // Registered last: "settings/devices" etc. above take precedence over a user id
        route("GET", "settings/(\\d+)") { req, p ->
            ok(UserSettingResponse(store.setting(caller(req), p[0])))
        }
    }

    internal fun <T> paged(items: List<T>, pageNo: Int, pageSize: Int) = items.drop((pageNo - 1) * pageSize).take(pageSize)

    internal fun parseJson(text: String): Any? = if (text.isBlank()) null else store.moshi.adapter(Any::class.java).fromJson(text)

    /** Starts listening on 127.0.0.1; port 0 takes a free one. Returns the port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "already started" }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange -> serve(exchange) }
        executor = Executors.newFixedThreadPool(4).also { http.executor = it }
        http.start()
        server = http
        return http.address.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun serve(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val rawPath = exchange.requestURI.rawPath
        val reply = try {
            answer(exchange, method, rawPath)
        } catch (e: StubError) {
            error(e.code, e.messageCode, e.message ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            error(500, "SERVER__ERROR", e.toString())
        }
        val bytes = reply.body as? ByteArray ?: toJson(reply.body).toByteArray(StandardCharsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        println("[stub-server] $method $rawPath -> ${reply.code}")
    }

    private fun answer(exchange: HttpExchange, method: String, rawPath: String): StubReply {
        if (!rawPath.startsWith("/api/")) return error(404, "NOT_FOUND", "No such endpoint: $method $rawPath")
        val path = rawPath.removePrefix("/api/").trimEnd('/')
        for (route in routes) {
            if (route.method != method) continue
            val match = route.pattern.matchEntire(path) ?: continue
            val body = exchange.requestBody.use { it.readBytes() }
            val req = StubRequest(
                method, path, StubRequest.parseQuery(exchange.requestURI.rawQuery),
                exchange.requestHeaders.getFirst("Content-Type").orEmpty(), body,
            )
            if (!route.open) {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
                val userId = store.userIdForToken(token)
                    ?: return error(401, "AUTH__UNAUTHORIZED", "Missing or expired token")
                req.token = token
                req.userId = userId
            }
            return route.handle(req, match.groupValues.drop(1))
        }
        return error(404, "NOT_FOUND", "No such endpoint: $method $rawPath")
    }

    private fun error(code: Int, messageCode: String, message: String) =
        StubReply(code, BaseAPIResponse(code, store.nowText(), message, messageCode))

    @Suppress("UNCHECKED_CAST")
    private fun toJson(body: Any): String = (store.moshi.adapter(body.javaClass) as com.squareup.moshi.JsonAdapter<Any>).toJson(body)

    companion object {
        const val DEFAULT_SEED = "stubs/vn/pelrevex/stubs/server/seed.json"

        /** Runs the stand-in until killed: [port (default 8080)] [seed file]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.getOrNull(1) ?: DEFAULT_SEED)
            server.start(args.getOrNull(0)?.toInt() ?: 8080)
            println("[stub-server] serving ${server.url}")
        }
    }
}
