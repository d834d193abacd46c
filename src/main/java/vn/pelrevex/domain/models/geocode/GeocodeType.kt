/*
 * Each code is a string and matches its ordinal, so GOOGLE sends "1".
 */
package vn.pelrevex.domain.models.geocode

/**
 * Which geocoder the server asks; type is sent as the "type" query value ("0" is the server's own).
 */
enum class GeocodeType(val type: String) {
    DEFAULT("0"),
    GOOGLE("1")
}
