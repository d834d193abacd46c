/*
 * Maps a device's raw status text to one of nine vehicle states, each tied to the lowercase string
 * it matches. The companion lookup checks the device's status against each entry's string in turn.
 */
package vn.pelrevex.domain.models.device

enum class VehicleStatus(private val status: String) {
    RUN("run"),
    STOP("stop"),
    STOP_IGNITION_ON("stop_ignition_on"),
    LOST_GPS("lost_gps"),
    LOST_GPRS("lost_gprs"),
    EXPIRED("expired"),
    HISTORY_TRANSFER("history_transfer"),
    NODATA("nodata"),
    INACTIVE("inactive");

    fun getStatus(): String = status

    companion object {
        /**
         * A null device, a null status or any unmatched text, including different letter case,
         * yields NODATA instead of failing.
         */
        fun getStatus(device: Device?): VehicleStatus {
            return when (device?.status) {
                RUN.getStatus() -> RUN
                STOP.getStatus() -> STOP
                STOP_IGNITION_ON.getStatus() -> STOP_IGNITION_ON
                LOST_GPS.getStatus() -> LOST_GPS
                LOST_GPRS.getStatus() -> LOST_GPRS
                EXPIRED.getStatus() -> EXPIRED
                HISTORY_TRANSFER.getStatus() -> HISTORY_TRANSFER
                NODATA.getStatus() -> NODATA
                INACTIVE.getStatus() -> INACTIVE
                else -> NODATA
            }
        }
    }
}
