// Stand-in for the app's REST server (it commands tracking devices and can't be had here): the
// routes and store logic of the account jobs, part 2 (drivers, fences, landmarks, driver cards), registered from StubServer.
// Drivers are kept per account (seed key "drivers", each with its owner's userId); fences and landmarks live in the
// store; the government provinces and transport types of the device config come from the seed keys "govProvinces" and
// "govTransportTypes". A driver card is written through a device command (POST settings/commands, in StubServer).
package vn.pelrevex.stubs.server

import vn.pelrevex.domain.models.BaseAPIResponse
import vn.pelrevex.domain.models.deviceConfig.DeviceConfig
import vn.pelrevex.domain.models.deviceConfig.DeviceConfigResponse
import vn.pelrevex.domain.models.deviceConfig.DeviceConfigResult
import vn.pelrevex.domain.models.deviceConfig.GovProvince
import vn.pelrevex.domain.models.deviceConfig.GovTransportType
import vn.pelrevex.domain.models.driver.VehicleDriver
import vn.pelrevex.domain.models.driver.VehicleDriversResult
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.fence.FenceDetailResponse
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkDetailResponse

internal class ManagementRoutes(private val server: StubServer) {
    private val store = server.store

    private class DriverRec(val userId: String, var driver: VehicleDriver)

    private val drivers = ArrayList<DriverRec>()
    private var nextDriverId = 1
    private val govProvinces = store.list(store.seed["govProvinces"]).map { store.convert(it, GovProvince::class.java) }
    private val govTransportTypes = store.list(store.seed["govTransportTypes"]).map { store.convert(it, GovTransportType::class.java) }

    init {
        store.list(store.seed["drivers"]).forEach { d ->
            drivers += DriverRec(d["userId"].toString(), store.convert(d, VehicleDriver::class.java))
        }
        nextDriverId = (drivers.maxOfOrNull { it.driver.id ?: 0 } ?: 0) + 1

        // Drivers: the account's list (pageNo -1: all of it), created, changed and deleted from the driver form
        server.route("GET", "settings/drivers") { req, _ ->
            val list = synchronized(store) {
                val target = store.checkUser(server.caller(req), req.q("userId"))
                store.page(drivers.filter { it.userId == target }.map { it.driver }, req.qInt("pageNo", -1), req.qInt("pageSize", 10))
            }
            StubReply(200, VehicleDriversResult(200, store.nowText(), "Success", "SUCCESS", list))
        }
        server.route("POST", "settings/drivers") { req, _ ->
            val form = req.form(server::parseJson)
            synchronized(store) { drivers += DriverRec(server.caller(req), driverFrom(form, nextDriverId++)) }
            server.ok(BaseAPIResponse(), 201)
        }
        server.route("PUT", "settings/drivers/{id}") { req, p ->
            synchronized(store) { ownDriver(req, p[0]).let { it.driver = driverFrom(req.form(server::parseJson), it.driver.id!!, it.driver) } }
            server.ok(BaseAPIResponse())
        }
        server.route("DELETE", "settings/drivers/{id}") { req, p ->
            synchronized(store) { drivers.remove(ownDriver(req, p[0])) }
            server.ok(BaseAPIResponse())
        }

        // Fences: one read, changed from the map form, deleted
        server.route("GET", "geofences/{id}") { req, p -> server.ok(FenceDetailResponse(synchronized(store) { ownFence(req, p[0]) })) }
        server.route("PUT", "geofences/{id}") { req, p ->
            val fence = synchronized(store) { store.createFence(server.caller(req), req.form(server::parseJson), ownFence(req, p[0])) }
            server.ok(FenceDetailResponse(fence))
        }
        server.route("DELETE", "geofences/{id}") { req, p ->
            server.ok(FenceDetailResponse(synchronized(store) { ownFence(req, p[0]).also { store.fences.remove(it) } }))
        }

        // Landmarks: one read, created at a place, changed, deleted
        server.route("GET", "pois/{id}") { req, p -> server.ok(LandmarkDetailResponse(synchronized(store) { ownLandmark(req, p[0]) })) }
        server.route("POST", "pois") { req, _ ->
            val landmark = synchronized(store) {
                landmarkFrom(req, (store.landmarks.maxOfOrNull { it.id ?: 0 } ?: 0) + 1).also { store.landmarks += it }
            }
            server.ok(LandmarkDetailResponse(landmark))
        }
        server.route("PUT", "pois/{id}") { req, p ->
            val landmark = synchronized(store) {
                val old = ownLandmark(req, p[0])
                landmarkFrom(req, old.id!!).also { store.landmarks[store.landmarks.indexOf(old)] = it }
            }
            server.ok(LandmarkDetailResponse(landmark))
        }
        server.route("DELETE", "pois/{id}") { req, p ->
            server.ok(LandmarkDetailResponse(synchronized(store) { ownLandmark(req, p[0]).also { store.landmarks.remove(it) } }))
        }

        // The device form's choices: device types, the government's transport types and provinces
        server.route("GET", "settings/devices/config") { _, _ ->
            val types = synchronized(store) { store.deviceTypes.values.toList() }
            server.ok(DeviceConfigResponse(DeviceConfigResult(DeviceConfig(types, govTransportTypes, govProvinces))))
        }
    }

    /** A driver from the form (name and licence number required; a date without a time gets midnight). */
    private fun driverFrom(form: Map<String, String>, id: Int, old: VehicleDriver? = null): VehicleDriver {
        val name = form["name"]?.trim().orEmpty()
        val license = form["licenseNumber"]?.trim().orEmpty()
        if (name.isEmpty()) throw StubError(400, "DRIVER__NAME_REQUIRED", "name is required")
        if (license.isEmpty()) throw StubError(400, "DRIVER__LICENSE_NUMBER_REQUIRED", "licenseNumber is required")
        fun date(key: String) = form[key]?.trim()?.takeIf { it.isNotEmpty() }?.let {
            if (store.parseTime(it) == null) throw StubError(400, "DRIVER__DATE_INVALID", "$key must be yyyy-MM-dd")
            if (it.length == 10) "$it 00:00:00" else it
        }
        return VehicleDriver(
            id = id, name = name, phone = form["phone"], driverCode = form["driverCode"], licenseNumber = license,
            email = form["email"], address = form["address"], licenseClass = form["licenseClass"],
            beginDate = date("beginDate"), expireDate = date("expireDate"), avatar = old?.avatar, fullname = name,
        )
    }

    private fun ownDriver(req: StubRequest, id: String): DriverRec =
        drivers.firstOrNull { it.driver.id.toString() == id && owned(req, it.userId) }
            ?: throw StubError(404, "DRIVER__NOT_FOUND", "Driver not found")

    private fun ownFence(req: StubRequest, id: String): Fence =
        store.fences.firstOrNull { it.id.toString() == id && owned(req, it.userId) }
            ?: throw StubError(404, "GEOFENCE__NOT_FOUND", "Geofence not found")

    private fun ownLandmark(req: StubRequest, id: String): Landmark =
        store.landmarks.firstOrNull { it.id.toString() == id && owned(req, it.ownerId?.toString()) }
            ?: throw StubError(404, "POI__NOT_FOUND", "Landmark not found")

    /** The caller's own item or one of an account below it. */
    private fun owned(req: StubRequest, userId: String?) =
        userId == server.caller(req) || store.isBelow(userId.orEmpty(), server.caller(req))

    /** A landmark from the form: an owner the caller may act for, a name, a place; no address: the place's. */
    private fun landmarkFrom(req: StubRequest, id: Int): Landmark {
        val form = req.form(server::parseJson)
        val owner = store.checkUser(server.caller(req), form["ownerId"]?.takeIf { it != "0" })
        val name = form["name"]?.trim().orEmpty()
        if (name.isEmpty()) throw StubError(400, "POI__NAME_REQUIRED", "name is required")
        val lat = form["latitude"]?.toDoubleOrNull()
        val lng = form["longitude"]?.toDoubleOrNull()
        if (lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0 || (lat == 0.0 && lng == 0.0)) {
            throw StubError(400, "POI__LOCATION_INVALID", "latitude and longitude are required")
        }
        val type = form["poiType"]?.toIntOrNull()
        return Landmark(
            id = id, name = name, description = form["description"], poiType = type, typeName = form["poiTypeName"],
            poiTypeName = form["poiTypeName"], poiTypeIcon = form["poiTypeName"]?.lowercase(), latitude = lat, longitude = lng,
            address = form["address"]?.takeIf { it.isNotBlank() } ?: store.address(lat, lng),
            state = form["state"]?.toIntOrNull() ?: 1, ownerId = owner.toInt(),
        )
    }
}
