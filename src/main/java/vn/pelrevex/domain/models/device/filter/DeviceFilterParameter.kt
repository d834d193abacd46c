package vn.pelrevex.domain.models.device.filter

data class DeviceFilterParameter(
    val sensors: List<DeviceFilterOptionSensor> = emptyList(),
    val cameras: List<DeviceFilterOptionCamera> = emptyList(),
    val features: List<DeviceFilterOptionFeature> = emptyList()
) {
    /**
     * An empty list gives "" rather than "[]". Otherwise values are joined without spaces and
     * duplicates kept, e.g. FUEL, SWITCH gives "[0,5]".
     */
    fun getSensorOptions(): String {
        val values = sensors.map { it.value }
        return if (values.isEmpty()) "" else "[${values.joinToString(",")}]"
    }

    fun getCameraOptions(): String {
        val values = cameras.map { it.value }
        return if (values.isEmpty()) "" else "[${values.joinToString(",")}]"
    }

    fun getFeatureOptions(): String {
        val values = features.map { it.value }
        return if (values.isEmpty()) "" else "[${values.joinToString(",")}]"
    }
}
