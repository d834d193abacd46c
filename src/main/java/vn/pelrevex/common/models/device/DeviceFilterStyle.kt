/*
 * Maps each filter style to the statuses it offers, in display order.
 */
package vn.pelrevex.common.models.device

enum class DeviceFilterStyle(val style: String) {
    GENERAL(style = "GENERAL"),
    GALAXY(style = "GALAXY");

    /**
     * GENERAL gives six statuses, with GPS and GPRS losses kept apart. GALAXY gives four, with
     * LOST_SIGNAL in their place.
     */
    fun getStatusList(): List<DeviceStatus> {
        return when (this) {
            GENERAL -> listOf(
                DeviceStatus.ALL,
                DeviceStatus.MOVING,
                DeviceStatus.STOPPED,
                DeviceStatus.LOST_GPS,
                DeviceStatus.LOST_GPRS,
                DeviceStatus.FAVORITE
            )

            GALAXY -> listOf(
                DeviceStatus.ALL,
                DeviceStatus.MOVING,
                DeviceStatus.STOPPED,
                DeviceStatus.LOST_SIGNAL
            )
        }
    }
}
