package vn.pelrevex.domain.models.geocode

/**
 * One coordinate of a bulk address lookup. The request sends key and the coordinates with an empty
 * address; the answer returns each key with its address.
 */
data class GeocodeBulkItem(
    val key: String = "",
    val address: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
) {
    /**
     * The same item by the names the route screen uses: id is the key, code the address.
     */
    constructor(code: String, id: String, lat: Double, lng: Double) :
            this(key = id, address = code, latitude = lat, longitude = lng)
}
