/*
 * Holds one tracking photo record as an immutable value: camera, device and user ids, coordinates,
 * UTC timestamps, address, image URL, speed, duration and status.
 */
package vn.pelrevex.domain.models.photo

/**
 * Every property defaults to null, so callers can set any subset by name.
 */
data class TrackingPhoto(
    val camId: Int? = null,
    val deviceId: Int? = null,
    val cameraId: Int? = null,
    val userId: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val timestampUTC: Long? = null,
    val updatetimeUTC: Long? = null,
    val address: String? = null,
    val imageUrl: String? = null,
    val cameraName: String? = null,
    val deviceImei: String? = null,
    val deviceName: String? = null,
    val cameraView: String? = null,
    val speed: Double? = null,
    val duration: Int? = null,
    val lastTimestampUtc: Long? = null,
    val status: Int? = null,
    val userName: String? = null
)
