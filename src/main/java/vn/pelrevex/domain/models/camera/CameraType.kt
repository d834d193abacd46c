/*
 * Lists recognised camera providers. Each typeName equals its entry's own name, so lookups by
 * either give the same result.
 */
package vn.pelrevex.domain.models.camera

enum class CameraType(val typeName: String) {
    BASIC("BASIC"),
    MDVR("MDVR"),
    STREAMAX("STREAMAX"),
    STREAMAX_2("STREAMAX_2"),
    JIMI("JIMI")
}
