/*
 * Holds one point of a device's track and turns its raw values into display objects.
 * getAllSignalList pairs inputJson with the device's installed signals, and getSensorList pairs
 * the sensors map with the device's sensor templates. Neither function changes the point. distance
 * and address stay mutable so the playback code can fill them in after the point is built.
 */
package vn.pelrevex.domain.models.playback

import vn.pelrevex.domain.models.device.DeviceInstalledSignal
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.domain.models.sensor.SensorDetail
import vn.pelrevex.domain.models.signal.DeviceIOSignal
import vn.pelrevex.domain.models.signal.IOSignalType

/**
 * One recorded position of a device's track. time is UTC seconds, speed km/h, direction degrees.
 * distance is the step from the previous point; the playback screens overwrite it with the running
 * total, and address is filled in once geocoded. inputJson holds the input states at that moment,
 * sensors the sensor readings keyed by sensor id.
 */
data class DevicePoint(
    val lat: Double? = null,
    val lng: Double? = null,
    val time: Long? = null,
    val speed: Double? = null,
    val direction: Int? = null,
    var distance: Double? = null,
    val status: String? = null,
    val driverName: String? = null,
    var address: String? = null,
    val inputJson: DevicePointInput? = null,
    val sensors: Map<String, Double>? = null,
) {
    /**
     * The input signals the device has installed, with their state at this point, in a fixed
     * order. RFID is left out: the driver name shows it. No installed signal gives an empty list.
     */
    fun getAllSignalList(installedSignal: DeviceInstalledSignal?): List<DeviceIOSignal> {
        // Read once into a local. A null inputJson still yields all six entries, each with a null
        // value.
        val input = inputJson
        // The list order is the display order: ignition, engine, air, door, battery, then external
        // power, which alone carries a Double.
        val signals = listOf(
            DeviceIOSignal(IOSignalType.IGNITION, true, valueInt = input?.acc),
            DeviceIOSignal(IOSignalType.ENGINE, true, valueInt = input?.engine),
            DeviceIOSignal(IOSignalType.AIR, true, valueInt = input?.air),
            DeviceIOSignal(IOSignalType.DOOR, true, valueInt = input?.door),
            DeviceIOSignal(IOSignalType.BATTERY, true, valueInt = input?.battery),
            DeviceIOSignal(IOSignalType.EXTERNAL_BATTERY, true, valueDouble = input?.externalPower),
        )
        // The safe call makes the test a nullable Boolean, so == true drops both a false and a
        // null answer. If isInstalled holds only for IGNITION and DOOR, the result is those two,
        // ignition first.
        return signals.filter { it.signalType?.isInstalled(installedSignal) == true }
    }

    /**
     * One Sensor per template that has an id, valued from this point's readings. A template with
     * no reading here gives a sensor with a null value, marked offline.
     */
    fun getSensorList(templates: List<SensorDetail>): List<Sensor> {
        // mapNotNull skips a template whose id is null, so three templates with one null id give
        // two sensors. A null sensors map makes every value null.
        return templates.mapNotNull { template ->
            val id = template.id ?: return@mapNotNull null
            // Readings are keyed by the id as text: template id 12 reads sensors["12"].
            val value = sensors?.get(id.toString())
            // isOnline follows only whether a reading exists, so a 0.0 reading still counts as
            // online.
            Sensor(
                id = id,
                name = template.name,
                unit = template.parameters?.unit,
                type = template.parameters?.typeSensor,
                value = value,
                maxValue = template.parameters?.max,
                isOnline = value != null,
            )
        }
    }
}
