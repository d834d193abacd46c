/*
 * Three route kinds, each paired with a lowercase string value held in type.
 */
package vn.pelrevex.domain.models.playback

enum class RouteType(val type: String) {
    ROUTE("route"),
    STOP("stop"),
    LOST("lost")
}
