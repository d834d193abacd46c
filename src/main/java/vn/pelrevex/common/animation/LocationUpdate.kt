/*
 * Pairs a map coordinate with the time elapsed since the previous update.
 */
package vn.pelrevex.common.animation

import com.google.android.gms.maps.model.LatLng

data class LocationUpdate(val latLng: LatLng, val timeSinceLastUpdate : Long)
