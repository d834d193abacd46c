/*
 * Immutable per-device record pairing an imei, old and new expiry strings, numeric fields and a
 * nested ServiceInfo.
 */
package vn.pelrevex.domain.models.servicePackage.business

/**
 * Booleans default to false and strings to empty, yet every field stays nullable.
 */
data class DeviceExtension(
    val id: Int? = null,
    val already: Boolean? = false,
    val imei: String? = "",
    val serviceExpireOld: String? = "",
    val serviceExpireNew: String? = "",
    val point: Int? = null,
    val status: Int? = null,
    val ok: Boolean? = false,
    val service: ServiceInfo? = null,
)
