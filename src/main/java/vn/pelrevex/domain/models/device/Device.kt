/*
 * Wraps one tracked device's raw fields and derives display and capability values from them. The
 * status-based properties call VehicleStatus.getStatus on every read, so they follow later changes
 * to the vars. getIOSignalList builds its list anew on each call. The property getters for
 * expired, online and the name carry JvmName renames so they don't clash on the JVM with the
 * functions of the same names.
 */
package vn.pelrevex.domain.models.device

import vn.pelrevex.domain.models.devicetype.DeviceTypeExtension
import vn.pelrevex.domain.models.driver.VehicleDriverInfo
import vn.pelrevex.domain.models.fence.Fence
import vn.pelrevex.domain.models.sensor.Battery
import vn.pelrevex.domain.models.sensor.GSMInfo
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.domain.models.signal.IOSignal
import vn.pelrevex.domain.models.signal.IOSignalType

/**
 * A tracked device as the tracking calls report it: position (lat, lng, direction in degrees, speed
 * in km/h), status (a VehicleStatus text) held for statusDuration seconds, its inputs (basic), power,
 * signal, sensors and driver. timestampUTC (GPS time) and updatetimeUTC are UTC seconds; expiredAt is
 * the service end. geocode, geofenceObj and apiTime are filled on the client. DeviceDetail holds the
 * same device's settings; toDetail() and DeviceDetail.toDeviceModel() convert between the two.
 */
data class Device(
    var id: Int = 0,
    var name: String? = null,
    var imei: String? = null,
    var simno: String? = null,
    var numberPlate: String? = null,
    var userId: String? = null,
    var groupId: Int? = null,
    var type: Int? = null,
    var icon: DeviceIcon? = null,
    var status: String? = null,
    var statusDuration: Int = 0,
    var favorite: Int? = null,
    var speed: Int? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var direction: Int? = null,
    var timestampUTC: Long? = null,
    var updatetimeUTC: Long? = null,
    var expiredAt: String? = null,
    var basic: List<IOSignal>? = null,
    var battery: Battery? = null,
    var externalPower: Double? = null,
    var gsm: GSMInfo? = null,
    var gps: Int? = null,
    // -1: the device has no defence input; 0 off; 1 on.
    var defence: Int? = null,
    var driverInfo: VehicleDriverInfo? = null,
    var installSignal: DeviceInstalledSignal? = null,
    var extensions: DeviceTypeExtension? = null,
    var sensors: List<Sensor>? = null,
    var geocode: DeviceGeocode? = null,
    var geofenceObj: Fence? = null,
    // The server time of the answer that brought this device ("yyyy-MM-dd HH:mm:ss" UTC).
    var apiTime: String? = null,
) {
    /**
     * Falls back to the plate, then to "-", so the result is never null. An empty name is kept,
     * since only null falls through.
     */
    val nameOrPlate: String
        get() = name ?: numberPlate ?: "-"

    /**
     * Plate first, with the same null-only fallback as nameOrPlate.
     */
    val plateOrName: String
        get() = numberPlate ?: name ?: "-"

    val isRunning: Boolean
        get() = VehicleStatus.getStatus(this) == VehicleStatus.RUN

    /**
     * True for either of the two statuses that mean no recent contact.
     */
    val isInactiveOrNoData: Boolean
        get() = VehicleStatus.getStatus(this).let { it == VehicleStatus.INACTIVE || it == VehicleStatus.NODATA }

    /** The service has ended. */
    @get:JvmName("isExpiredValue")
    val isExpired: Boolean
        get() = VehicleStatus.getStatus(this) == VehicleStatus.EXPIRED

    /** The device is connected to the server (commands go through it rather than by SMS). */
    @get:JvmName("isOnlineValue")
    val isOnline: Boolean
        get() = when (VehicleStatus.getStatus(this)) {
            // These statuses mean the device still reports to the server. INACTIVE, NODATA,
            // EXPIRED and every other status fall into else and give false.
            VehicleStatus.RUN, VehicleStatus.STOP, VehicleStatus.STOP_IGNITION_ON,
            VehicleStatus.LOST_GPS, VehicleStatus.HISTORY_TRANSFER -> true
            else -> false
        }

    // Some callers use the call form of the same values.
    @JvmName("getNameOrPlateValue")
    fun getNameOrPlate(): String = nameOrPlate
    /**
     * Without the JvmName renames above, these would share the JVM names isExpired() and
     * isOnline() with the property getters.
     */
    fun isExpired(): Boolean = isExpired
    fun isOnline(): Boolean = isOnline

    /**
     * False when installSignal or its todayDistance is null.
     */
    val isShowTodayDistance: Boolean
        get() = installSignal?.todayDistance == true

    /**
     * Never null, since a missing list reads as empty.
     */
    val sensorList: List<Sensor>
        get() = sensors.orEmpty()

    /**
     * False for both a null list and an empty one.
     */
    fun hasSensors(): Boolean = !sensors.isNullOrEmpty()

    /**
     * Null extensions or a null flag count as no camera.
     */
    fun hasCameras(): Boolean = extensions?.hasCamera == true

    /**
     * A missing value reads as -1, so only 0 or 1 (off or on) mean the feature exists.
     */
    fun hasDefenceFeature(): Boolean = (defence ?: -1) >= 0

    /** A driver (RFID) reader is installed. */
    fun hasDriverInfo(): Boolean = installSignal?.rfid == true

    /** SMS commands need a phone number: digits, an optional leading +, 9 to 15 long. */
    fun simIsNotValid(): Boolean = !Regex("^\\+?[0-9]{9,15}$").matches(simno?.trim().orEmpty())

    /**
     * The device's inputs and power/signal readings as displayed signals: the installed inputs (or,
     * with no installation info, those the device reports), defence, battery, external power, GSM
     * and GPS. They show as offline when the device is.
     */
    fun getIOSignalList(): List<DeviceIOSignal> {
        // Read once so every signal in the list gets the same online state, and VehicleStatus is
        // not asked again for each one.
        val online = isOnline
        val list = mutableListOf<DeviceIOSignal>()
        // The four inputs are checked in this order, which is also their order in the result.
        for (type in listOf(IOSignalType.IGNITION, IOSignalType.ENGINE, IOSignalType.AIR, IOSignalType.DOOR)) {
            // Takes the first reported input of that type and ignores later duplicates.
            val input = basic?.firstOrNull { it.type == type.type }
            // With installation info, the installation decides even when the device reports the
            // input. Without it, an input shows only if the device reported it. For example, with
            // no installSignal and no DOOR in basic, DOOR is left out.
            val shown = installSignal?.let { type.isInstalled(it) } ?: (input != null)
            // An input that is shown but not reported keeps a null value and a null start time.
            if (shown) list.add(DeviceIOSignal(type, online, valueInt = input?.value, startTimeUTC = input?.startTime))
        }
        // The value here is at least 0, because hasDefenceFeature rules out missing and negative
        // values.
        if (hasDefenceFeature()) list.add(DeviceIOSignal(IOSignalType.DEFENCE, online, valueInt = defence))
        // A battery shows only when isAvailable is true, and null counts as unavailable. Its
        // charge flag goes in valueBoolean beside the percent.
        battery?.takeIf { it.isAvailable == true }?.let {
            list.add(DeviceIOSignal(IOSignalType.BATTERY, online, valueInt = it.percent).apply { valueBoolean = it.isCharged })
        }
        externalPower?.let { list.add(DeviceIOSignal(IOSignalType.EXTERNAL_BATTERY, online, valueDouble = it)) }
        // A GSM object with a null signal still adds a row, with a null value.
        gsm?.let { list.add(DeviceIOSignal(IOSignalType.GSM, online, valueInt = it.signal)) }
        gps?.let { list.add(DeviceIOSignal(IOSignalType.GPS, online, valueInt = it)) }
        return list
    }

    /**
     * Property form of getIOSignalList. It builds a new list on every read.
     */
    @get:JvmName("iOSignalList")
    val iOSignalList: List<DeviceIOSignal>
        get() = getIOSignalList()

    /** The device as a settings record, for screens that take a DeviceDetail. */
    fun toDetail(): DeviceDetail = DeviceDetail(
        id = id,
        name = name,
        imei = imei,
        simno = simno,
        numberPlate = numberPlate,
        status = status,
        statusDuration = statusDuration.toLong(),
        favorite = favorite,
        icon = icon?.id,
        iconName = icon?.name,
        type = type,
        lat = lat,
        lng = lng,
        speed = speed,
        expiredAt = expiredAt,
        serviceExpire = expiredAt,
        basic = getIOSignalList(),
        userId = userId?.toIntOrNull(),
    )
}
