/*
 * Holds the chosen sensor, camera and feature filters and renders each list as a bracketed,
 * comma-separated string of integer codes.
 */
package vn.pelrevex.domain.models.device.filter

data class DeviceFilterParameter(
    val sensors: List<DeviceFilterOptionSensor> = emptyList(),
    val cameras: List<DeviceFilterOptionCamera> = emptyList(),
    val features: List<DeviceFilterOptionFeature> = emptyList()
) {
    val sensorOptions: String
        get() {
        val values = sensors.map { it.value }
        // An empty list gives an empty string, not "[]". Codes keep list order and duplicates, so
        // FUEL then HUMIDITY gives "[0,3]".
        return if (values.isEmpty()) "" else "[${values.joinToString(",")}]"
    }

    val cameraOptions: String
        get() {
        val values = cameras.map { it.value }
        // Same format as sensorOptions; LIVE alone gives "[1]".
        return if (values.isEmpty()) "" else "[${values.joinToString(",")}]"
    }

    val featureOptions: String
        get() {
        val values = features.map { it.value }
        return if (values.isEmpty()) "" else "[${values.joinToString(",")}]"
    }
}
