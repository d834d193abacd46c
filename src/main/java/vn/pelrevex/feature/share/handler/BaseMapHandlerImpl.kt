/*
 * Moves a GoogleMap camera and manages overlays: fitting bounds, centring on or revealing a
 * marker, setting bottom padding, drawing one replaceable tracking-tail polyline, replaying a path
 * as an animation, and centring on the device's last known location. State is kept across calls:
 * the tail polyline and its options, the lazily created fused location client, the permission flag
 * and the last location. getDeviceLocation calls requireLocationPermission to check permission,
 * reads the last location from the fused client, and then recentres through moveMapCameraCenter.
 */
package vn.pelrevex.feature.share.handler

import android.Manifest
import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import kotlin.math.roundToInt
import vn.pelrevex.common.app.Constants
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.feature.share.R

class BaseMapHandlerImpl : BaseMapHandler {
    /**
     * Cached result of the permission check. Once true, getDeviceLocation skips the check on later
     * calls.
     */
    private var locationPermissionGranted = false
    private var lastKnownLocation: Location? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    /**
     * Handle to the tail that is currently on the map. drawTrackingTail and clearTrackingTail
     * remove it before anything replaces it.
     */
    private var tailPolyline: Polyline? = null
    private var tailPolylineOptions: PolylineOptions = PolylineOptions()
    override fun fitBound(map: GoogleMap, bounds: LatLngBounds) {
        try {
            // The padding is applied inside the bounds. moveCamera can throw for this update, for
            // example when the map view has no size yet, so the error is reported to Sentry
            // instead of being thrown.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, Constants.MAP_PADDING_DEFAULT)
            map.moveCamera(cu)
        } catch (e: Exception) {
            SentryHelper.capture(e)
        }
    }

    override fun adjustMapPadding(bottomOffset: Float, map: GoogleMap){
        LogHelper.logDebug(javaClass, "adjustMapPadding: bottomOffset = $bottomOffset")
        // Rounds to the nearest pixel, so 120.6 becomes 121. Left, top and right padding are all
        // reset to 0.
        val bottomPadding = (bottomOffset * 1.0f).roundToInt()
        map.setPadding(0, 0, 0, bottomPadding)
    }

    override fun forceMarkerCenter(marker: Marker?, map: GoogleMap) {
        // A null marker leaves the camera where it is.
        val markerPosition = marker?.position ?: return
        val cu = CameraUpdateFactory.newLatLngZoom(markerPosition, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        map.moveCamera(cu)
    }

    override fun keepMarkerOnVisibleRegion(marker: Marker?, map: GoogleMap) {
        val markerPosition = marker?.position ?: return
        val mapVisibleRegion = map.projection.visibleRegion.latLngBounds
        // The camera pans only when the marker is outside the visible bounds. newLatLng keeps the
        // current zoom.
        if (!mapVisibleRegion.contains(markerPosition)) {
            val cu = CameraUpdateFactory.newLatLng(markerPosition)
            map.animateCamera(cu)
        }
    }

    override fun clearTrackingTail() {
        // The options are reset so that the next draw starts with no old points.
        tailPolyline?.remove()
        tailPolylineOptions = PolylineOptions()
    }

    override fun drawTrackingTail(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        LogHelper.logDebug(javaClass, "drawTrackingTail size : ${pointList.size}")
        // The old tail is removed before the empty check, so an empty list simply clears the tail.
        tailPolyline?.remove()
        if(pointList.isEmpty()) return
        val color = ContextCompat.getColor(context, R.color.colorCarStop)
        tailPolylineOptions = PolylineOptions().apply {
            color(color)
            startCap(RoundCap())
            endCap(RoundCap())
            width(8f)
            zIndex(2f)
            // Points are joined in list order. zIndex 2 draws the tail above polylines with a
            // lower z-index.
            addAll(pointList)
        }
        tailPolyline = map.addPolyline(tailPolylineOptions)
    }

    @SuppressLint("MissingPermission")
    override fun getDeviceLocation(activity: FragmentActivity, map: GoogleMap) {
        try {
            /*
             * Get the location data of the device currently and 
             * position the map's camera.
             */
            if (fusedLocationProviderClient == null) {
                // The client is created once, from the first activity passed in, and reused on
                // later calls.
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
            }
            // The flag is only set inside requireLocationPermission; when it gets set there, the
            // location is read in the same call.
            if (locationPermissionGranted) {
                // lastLocation gives a Task whose result can be null when the provider has no
                // cached fix. That case is checked below.
                val locationResult = fusedLocationProviderClient?.lastLocation
                if (locationResult != null) {
                    // Passing the activity ties the listener to the activity's lifecycle.
                    locationResult.addOnCompleteListener(activity) { task ->
                        if (task.isSuccessful) {
                            // Set the map's camera position to the current location of the device.
                            lastKnownLocation = task.result
                            if (lastKnownLocation != null) {
                                moveMapCameraCenter(
                                    LatLng(
                                        lastKnownLocation!!.latitude,
                                        lastKnownLocation!!.longitude
                                    ),
                                    map
                                )
                                // The my-location layer is turned on only after a location has
                                // arrived. The permission was checked through the flag, which is
                                // why the lint warning is suppressed.
                                map.isMyLocationEnabled = true
                            }
                        }
                    }
                }
            } else {
                // If permission is already granted, the flag is set and the recursive call takes
                // the first branch. Otherwise a permission dialog is shown and this call does
                // nothing more.
                requireLocationPermission(activity)
                if (locationPermissionGranted) {
                    getDeviceLocation(activity, map)
                }
            }
        } catch (e: SecurityException) {
            // Location calls can throw SecurityException when permission is missing at the moment
            // of the call.
            SentryHelper.capture(e)
        }
    }

    override fun moveMapCameraCenter(location: LatLng, map: GoogleMap) {
        val cu = CameraUpdateFactory.newLatLngZoom(location, Constants.MAP_ZOOM_DEFAULT_LEVEL)
        map.moveCamera(cu)
    }

    private fun requireLocationPermission(activity: FragmentActivity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionGranted = true
        } else {
            // The user's answer is delivered to the activity's permission-result callback, not to
            // this class.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1 // rc
            )
        }
    }

    /**
     * The full path is drawn in gray at width 8. A colored overlay at width 10 with zIndex 2
     * starts empty and, over 2.5 s, grows along a prefix of that path. Neither polyline is stored,
     * so clearTrackingTail does not remove them.
     */
    override fun animatePolyLine(context: Context, map: GoogleMap, pointList: List<LatLng>) {
        val color = ContextCompat.getColor(context, R.color.colorCarStop)
        val polylineToClone = PolylineOptions().apply {
            startCap(RoundCap())
            endCap(RoundCap())
            width(10f)
            color(color)
            zIndex(2f)
        }
        val clonePolyline = map.addPolyline(polylineToClone)

        val allPathPolyline = PolylineOptions().apply {
            startCap(RoundCap())
            endCap(RoundCap())
            width(8f)
            addAll(pointList)
            color(ContextCompat.getColor(context, R.color.color_gray_dark))
        }
        val polylineHistoryAll = map.addPolyline(allPathPolyline)

        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.duration = 2500
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener {
            // Each frame reads the points back from the full-path polyline, not from pointList.
            val points = polylineHistoryAll.points
            val percentValue = (valueAnimator.animatedValue as Int)
            // Converts the animation percentage to a prefix length. With 40 points at 50%,
            // endValue is 20 and the first 20 points are shown. At 100% all 40 points are shown.
            val endValue = (points.size * (percentValue / 100f)).toInt()
            val subPathList = points.subList(0, endValue)
            LogHelper.logDebug(javaClass, "Animator: $endValue, ${subPathList.size}")
            clonePolyline.points = subPathList
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        valueAnimator.start()
    }
}
