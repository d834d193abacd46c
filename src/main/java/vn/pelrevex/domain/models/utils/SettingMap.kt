/*
 * Map display options: a map type plus overlay toggles, with names shown by default.
 */
package vn.pelrevex.domain.models.utils

data class SettingMap(
    var mapType: Int,
    var showCluster: Boolean = false,
    var showTraffic: Boolean = false,
    var showGeofence: Boolean = false,
    var showPOI: Boolean = false,
    var showName: Boolean = true
)
