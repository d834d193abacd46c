/*
 * Lists the supported landmark kinds, each paired with a lowercase name stored in typeName.
 */
package vn.pelrevex.domain.models.landmark

enum class LandmarkType(val typeName: String) {
    HOSPITAL("hospital"),
    SCHOOL("school"),
    STADIUM("stadium"),
    RESTAURANT("restaurant"),
    HOME("home"),
    COMPANY("company"),
    SUPERMARKET("supermarket")
}
