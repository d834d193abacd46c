package vn.pelrevex.domain.models.signal

import vn.pelrevex.domain.models.device.DeviceInstalledSignal

enum class IOSignalType(val type: String) {
    IGNITION("ignition"),
    ENGINE("engine"),
    AIR("air"),
    DOOR("door"),
    DEFENCE("defence"),
    BATTERY("battery"),
    EXTERNAL_BATTERY("externalBattery"),
    GPS("gps"),
    GSM("gsm"),
    RFID("rfid");

    companion object {
        /**
         * Matches the declared type strings ignoring case, then the uppercased constant names, so "gps"
         * gives GPS and "externalBattery" gives EXTERNAL_BATTERY; unknown or empty input returns null
         * rather than throwing.
         */
        fun parseFromString(type: String): IOSignalType? {
            return try {
                values().firstOrNull { it.type.equals(type, ignoreCase = true) } ?: IOSignalType.valueOf(type.uppercase())
            }catch (_: Exception){
                null
            }
        }
    }
    /**
     * A null installSignal gives false; GPS, GSM and DEFENCE always report not installed.
     */
    fun isInstalled(installSignal: DeviceInstalledSignal?): Boolean {
        return when (this) {
            AIR -> installSignal?.air == true
            IGNITION -> installSignal?.ignition == true
            DOOR -> installSignal?.door == true
            ENGINE -> installSignal?.engine == true
            BATTERY -> installSignal?.battery == true
            EXTERNAL_BATTERY -> installSignal?.externalPower == true
            RFID -> installSignal?.rfid == true
            else -> false
        }
    }
}
