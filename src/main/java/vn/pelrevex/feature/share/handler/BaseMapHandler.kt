/*
 * Declares the map operations that several screens share. Each call receives the GoogleMap it acts
 * on instead of keeping one. getDeviceLocation alone takes an activity, because it may have to ask
 * for the location permission.
 */
package vn.pelrevex.feature.share.handler

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker

/**
 * Map helpers shared by the map screens and sheets: camera moves, padding, the device's tracking
 * tail and the user's own location. BaseMapHandlerImpl holds the per-map state they need.
 */
interface BaseMapHandler {
    /** Moves the camera so that [bounds] fits the map. */
    fun fitBound(map: GoogleMap, bounds: LatLngBounds)

    /** Pads the bottom of the map by [bottomOffset] pixels, e.g. the height of a bottom sheet. */
    fun adjustMapPadding(bottomOffset: Float, map: GoogleMap)

    /** Centres and zooms the camera on [marker]. */
    fun forceMarkerCenter(marker: Marker?, map: GoogleMap)

    /** Recentres the camera only once [marker] has left the visible region. */
    fun keepMarkerOnVisibleRegion(marker: Marker?, map: GoogleMap)

    /**
     * Takes no map, so it can only remove the tail kept from an earlier drawTrackingTail call.
     */
    fun clearTrackingTail()

    /** Draws the line of the last positions; an empty list clears it. */
    fun drawTrackingTail(context: Context, map: GoogleMap, pointList: List<LatLng>)

    /** Moves the camera to the user's own location, asking for the permission when needed. */
    fun getDeviceLocation(activity: FragmentActivity, map: GoogleMap)

    /**
     * Centres the camera on a plain point, unlike forceMarkerCenter, which starts from a marker
     * that may be null.
     */
    fun moveMapCameraCenter(location: LatLng, map: GoogleMap)

    /** Draws [pointList] as a route and animates its drawing. */
    fun animatePolyLine(context: Context, map: GoogleMap, pointList: List<LatLng>)
}
