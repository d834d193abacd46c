/*
 * Holds a device's full detail record along with its alert settings, which live as a list of typed
 * events inside `notification`. It can convert the record to a lighter `Device`, read and write
 * the over-speed and forgot-ignition events, take a version out of `fwVersion`, and join the
 * sensor ids into one string. The companion keeps the source devices whose ids appear in a second
 * list. It then copies every non-null `var` value from the matching device onto them by
 * reflection, which changes the source objects in place.
 */
package vn.pelrevex.domain.models.device

import java.lang.reflect.Modifier
import java.util.HashMap
import java.util.Locale

import vn.pelrevex.domain.models.sensor.SensorTemplate
import vn.pelrevex.domain.models.signal.DeviceIOSignal

/**
 * `var` properties compile to non-final backing fields, so only they can be overwritten by
 * `mergeDevice`. The `val` properties compile to final fields and are skipped.
 */
data class DeviceDetail(
    var id: Int = 0,
    var name: String? = "",
    var imei: String? = "",
    var simno: String? = "",
    var numberPlate: String? = "",
    val status: String? = null,
    val statusDuration: Long? = 0,
    val favorite: Int? = null,
    var icon: Int? = null,
    var iconName: String? = "",
    val typeName: String? = "",
    val typeDevice: Int? = 0,
    var type: Int? = null,
    val address: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val speed: Int? = 0,
    val activeDate: String? = "",
    val expiredAt: String? = "",
    val basic: List<DeviceIOSignal>? = listOf(),
    var userId: Int? = null,
    val sensors: List<SensorTemplate>? = null,
    var notification: DeviceNotificationSetting? = null,
    var serviceId: Int? = null,
    var serviceExpire: String? = "",
    var ccid: String? = "",
    var fwVersion: String? = "",
    val userName: String? = "",
    val userPhone: String? = "",

    val qcvn : Boolean? = false,
    val isGovernment: Int? = 1,
    val governmentId: Int? = null,
    val transportTypeQcvn: Int? = null,

    // Thuộc tính để đánh dấu trạng thái được chọn
    var isSelected: Boolean = false,

    var updatedAt: String? = ""


    ) {
    // Helper function để chuyển đổi sang Device
    fun toDeviceModel(): Device {
        val newDevice  = Device()
        newDevice.id = this@DeviceDetail.id
        newDevice.imei = this@DeviceDetail.imei
        newDevice.icon = null
        newDevice.userId = this@DeviceDetail.userId?.toString()
        newDevice.speed = this@DeviceDetail.speed
        newDevice.name  = this@DeviceDetail.name
        newDevice.simno = this@DeviceDetail.simno
        newDevice.status = this@DeviceDetail.status
        // A null duration becomes 0. `toInt` keeps only the low 32 bits, so a value outside the
        // `Int` range wraps.
        newDevice.statusDuration = this@DeviceDetail.statusDuration?.toInt() ?: 0
        newDevice.favorite = this@DeviceDetail.favorite

        // convert icon
        val newIcon = DeviceIcon(this.icon ?: 1, "")
        // A null icon id falls back to 1, and the name is always empty.
        newDevice.icon = newIcon

        return newDevice
    }

    fun getAlertForgetIgnitionEvent(): DeviceNotificationEvent? {
        // Events are keyed by their exact type, and the last duplicate wins. The lookup key is
        // "forgot_ignition", so the match is case-sensitive. The result is null when there are no
        // notifications or no matching event.
        return this.notification?.events?.associateBy { it.type }
            ?.get("FORGOT_IGNITION".lowercase(Locale.ROOT))
    }

    fun getAlertSpeedEvent(): DeviceNotificationEvent? {
        return this.notification?.events?.associateBy { it.type }
            ?.get("OVER_SPEED".lowercase(Locale.ROOT))
    }

    /**
     * Unlike `getAlertSpeedEvent`, this matches "overspeed" or "over_speed" in any case and takes
     * the first hit. It falls back to 80 when nothing matches.
     */
    fun getSpeedLimit(): Int {
        return this.notification?.events?.find {
            it.type.uppercase(Locale.ROOT) == "OVERSPEED" || it.type.uppercase(Locale.ROOT) == "OVER_SPEED"
        }?.value ?: 80
    }

    /**
     * The lowercase type lets `saveAlertSetting` replace an existing "over_speed" entry instead of
     * adding a second one.
     */
    fun updateSpeedAlertSetting(isEnabled: Boolean, value: Int) {
        val event = DeviceNotificationEvent(
            isEnabled,
            "OVER_SPEED".lowercase(Locale.ROOT),
            value
        )
        saveAlertSetting(event)
    }

    fun updateForgetIgnitionAlertSetting(isEnabled: Boolean, value: Int) {
        val event = DeviceNotificationEvent(
            isEnabled,
            "FORGOT_IGNITION".lowercase(Locale.ROOT),
            value
        )
        saveAlertSetting(event)
    }

    private fun saveAlertSetting(event: DeviceNotificationEvent) {
        // Keying by type collapses duplicates and lets the new event replace one with the same
        // type. `HashMap` iteration does not keep the original list order.
        val eventList = HashMap<String, DeviceNotificationEvent>()
        (this.notification?.events ?: emptyList()).map { eventList[it.type] = it }
        eventList[event.type] = event
        val notificationEvents = eventList.values.toList()
        this.notification = DeviceNotificationSetting(notificationEvents)
    }

    /**
     * Example: "abc-1.2.3,x" splits on "-" to give "1.2.3,x", then on "," to give "1.2.3". A null
     * `fwVersion` gives "".
     */
    fun getFirmwareVersion(): String {
        val parts: List<String> = (fwVersion ?: "").split("-")
        return parts.lastOrNull()?.split(",")?.firstOrNull() ?: (fwVersion ?: "")
    }

    /**
     * Every id is followed by a comma, so ids 3 and 7 give "3,7,". A null or empty list gives "".
     */
    fun getSensorIdList(): String {
        return sensors?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                var result = ""
                list.forEach {
                    result += "${it.id},"
                }
                result
            } ?: ""
    }


    companion object {

        fun filterDevice(
            source: List<DeviceDetail>,
            filer: List<DeviceDetail>
        ): MutableList<DeviceDetail> {
            val filerList = filer.map { it.id }
            // Keeps the source order and any duplicate source entries. Only the ids of `filer` are
            // compared.
            return source.filter { filerList.contains(it.id) }.toMutableList()
        }

        @Throws(IllegalAccessException::class)
        fun mergeDevice(
            source: List<DeviceDetail>,
            filer: List<DeviceDetail>
        ): MutableList<DeviceDetail> {
            // The same `sourceItem` objects are returned, so callers holding `source` see the
            // merged values. Devices with no match in `filer` are dropped from the result.
            val fieldsToMerge = filterDevice(source, filer).map { sourceItem ->
                val filteredItem = filer.find { it.id == sourceItem.id }
                filteredItem?.let { filteredDevice ->
                    val fields = DeviceDetail::class.java.declaredFields
                    fields.forEach { field ->
                        field.isAccessible = true
                        val value = field.get(filteredDevice)
                        // Skipping final fields leaves `val` properties untouched. Skipping static
                        // fields leaves the companion reference untouched. Skipping nulls means a
                        // null in `filer` never clears a source value.
                        if (!Modifier.isFinal(field.modifiers) && !Modifier.isStatic(field.modifiers) && value != null) {
                            when (value) {
                                is String -> field.set(sourceItem, value)
                                is Collection<*> -> field.set(sourceItem, value)
                                else -> field.set(sourceItem, value)
                            }
                        }
                    }
                }
                sourceItem
            }
            return fieldsToMerge.toMutableList()
        }

    }
}
