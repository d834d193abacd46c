/*
 * Holds a latitude and longitude with an address; only the address can be reassigned later.
 */
package vn.pelrevex.domain.models.device

data class DeviceGeocode(
    var address: String?,
    val lat: Double?,
    val lng: Double?
)
