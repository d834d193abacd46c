/*
 * Holds one camera photo record whose fields are all nullable; it can turn itself into a
 * TrackingPhoto or derive a VehicleStatus from its speed.
 */
package vn.pelrevex.domain.models.photo

import vn.pelrevex.domain.models.device.VehicleStatus

data class Photo(
    val deviceId: Int?,
    val cameraId: String?,
    val timestampUTC: Long?,
    val updatetimeUTC: Long?,
    val lat: Double?,
    val lng: Double?,
    val address: String?,
    val imageUrl: String?,
    val cameraName: String?,
    val imei: String?,
    val deviceName: String?,
    val speed: Double?
) {
    /**
     * cameraId is parsed with toIntOrNull, so a null or non-numeric id becomes null.
     */
    fun toTrackingPhoto(): TrackingPhoto {
        return TrackingPhoto(
            deviceName = this.deviceName,
            timestampUTC = this.timestampUTC,
            imageUrl = this.imageUrl,
            cameraId = this.cameraId?.toIntOrNull(),
            cameraName = this.cameraName
        )
    }

    fun getVehicleStatus(): VehicleStatus {
        // Null speed gives LOST_GPS; a speed of 0 or below gives STOP, e.g. 0.0.
        if (speed != null) {
            return if (speed > 0) VehicleStatus.RUN else VehicleStatus.STOP
        }

        return VehicleStatus.LOST_GPS
    }
}
