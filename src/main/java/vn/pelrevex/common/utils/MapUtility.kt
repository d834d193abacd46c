/*
 * Builds Google Maps MarkerOptions for devices, replay points, data log points, landmarks,
 * notifications, fuel changes, labels and trip endpoints, and holds shared z-index constants and a
 * map style. Each public create method takes or derives a position and asks a private createBitmap
 * helper for the icon. The helpers all run the same steps: build a marker view, fill it with data,
 * measure it, lay it out at its measured size, and draw it into a new ARGB_8888 bitmap that
 * BitmapDescriptorFactory wraps. Methods that return nullable options return null only when there
 * is no usable position.
 */
package vn.pelrevex.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.roundToInt
import vn.pelrevex.common.R
import vn.pelrevex.common.app.AppState
import vn.pelrevex.common.views.marker.MarkerDeviceTextView
import vn.pelrevex.common.views.marker.MarkerDeviceView
import vn.pelrevex.common.views.marker.MarkerFuelChangeDecreaseView
import vn.pelrevex.common.views.marker.MarkerFuelChangeIncreaseView
import vn.pelrevex.common.views.marker.MarkerImageView
import vn.pelrevex.common.views.marker.MarkerLabelView
import vn.pelrevex.common.views.marker.MarkerLandmarkView
import vn.pelrevex.common.views.marker.MarkerNotificationView
import vn.pelrevex.common.views.marker.MarkerPointDotView
import vn.pelrevex.common.views.marker.MarkerPointView
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.domain.models.landmark.Landmark
import vn.pelrevex.domain.models.landmark.LandmarkIcon
import vn.pelrevex.domain.models.notification.NotificationDetail
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

/**
 * Every member lives in the companion object, so callers use it through the class name without
 * creating an instance.
 */
class MapUtility {
    companion object {
        /**
         * The resource array is read again on every call. getCompassDirection indexes it with
         * values 0 to 7, so it must hold at least 8 entries in heading order, starting with the
         * label for 0 degrees.
         */
        private fun getCompassArray(context: Context): Array<String> {
            return context.resources.getStringArray(R.array.compass_list)
        }
        /**
         * This is a mutable companion property, so any assignment changes the value for every
         * caller in the process.
         */
        var maxInfoWindowShowNumber : Int = 20_000
        /**
         * Markers with a higher zIndex are drawn above lower ones. Replay markers (3) sit over
         * departure, destination and parking markers (2), which sit over stop-level markers (1).
         * Device and label markers set no zIndex, so they stay at the default of 0.
         */
        const val MARKER_STOP_ZINDEX = 1f
        const val MARKER_REPLAY_ZINDEX = 3f
        const val MARKER_DEPARTURE_ZINDEX = 2f
        const val MARKER_DESTINATION_ZINDEX = 2f
        const val MARKER_SIZE_DEFAULT = 20

        /**
         * The JSON turns visibility on for business points of interest and for transit features.
         * It only takes effect where a caller applies it to a map.
         */
        val detailMapStyle : MapStyleOptions = MapStyleOptions(
            "[  {    \"featureType\":\"poi.business\",    \"elementType\":\"all\",    \"stylers\":[      {        \"visibility\":\"on\"      }    ]  },  {    \"featureType\":\"transit\",    \"elementType\":\"all\",    \"stylers\":[      {        \"visibility\":\"on\"      }    ]  }]"
        )

        /**
         * The result is non-null only when both values are present and the pair is not exactly
         * (0.0, 0.0), which is treated as "no fix". For example, (21.0, 105.8) gives a LatLng,
         * (null, 105.8) gives null, (0.0, 0.0) gives null, and (0.0, 105.8) gives a LatLng,
         * because only the exact pair is rejected.
         */
        fun getLatLng(lat: Double?, lng: Double?) : LatLng?{
            // The 0.0 substitutes exist only to build a value for the comparison. The returned
            // LatLng is always built from the real non-null arguments.
            val latLngCheck = LatLng(lat ?: 0.0, lng ?: 0.0)
            return if(lat != null && lng != null) if(latLngCheck != LatLng(0.0,0.0)) LatLng(lat, lng) else null else null
        }

        /**
         * A null device passes two nulls through, so the result is null.
         */
        fun getLatLng(device: Device?) : LatLng?{
            return getLatLng(device?.lat, device?.lng)
        }

        /**
         * A null point passes two nulls through, so the result is null.
         */
        fun getLatLng(point: DataLogPoint?) : LatLng?{
            return getLatLng(point?.lat, point?.lng)
        }

        /**
         * A null change passes two nulls through, so the result is null.
         */
        fun getLatLng(change: FuelChange?) : LatLng?{
            return getLatLng(change?.lat, change?.lng)
        }

        // Maps a heading in degrees to one of the 8 compass labels
        fun getCompassDirection(context: Context, direction: Int) : String{
            // Negative headings are clamped to 0 rather than wrapped, so -90 gives the same label
            // as 0. Values of 360 and above wrap, so 370 becomes 10.
            val d = if(direction < 0) 0.0 else direction.toDouble() % 360
            // Each label covers 45 degrees centred on a multiple of 45. For example, 22 gives
            // 0.49, which rounds to 0, while 23 gives 0.51, which rounds to 1. A heading of 100
            // gives 2.22, which rounds to 2. A heading of 350 gives 7.78, which rounds to 8, and %
            // 8 folds that back to index 0.
            val value = ((d / 45)).roundToInt() % 8
            return getCompassArray(context)[value] ?: ""
        }

        /**
         * This method takes no Context. The icon is drawn with AppState.instance.appContext, so
         * AppState must be set up before it is called. The icon resource is picked from the
         * notification's event type, and the marker uses the stop-level zIndex.
         */
        fun createMarkerNotification(position: LatLng, notification: NotificationDetail) : MarkerOptions{
            val resource = NotificationHelper.getIconResourceIdByEventType(notification)
            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapNotification(AppState.instance.appContext, resource)
                    )
                )
                .zIndex(MARKER_STOP_ZINDEX)

            return markOptions
        }

        private fun createBitmapNotification(context: Context, resource: Int) : Bitmap?{
            // The view is created fresh on every call and dropped once its pixels are copied into
            // the bitmap.
            val markerView = MarkerNotificationView(context)
            markerView.setImageIcon(resource)
            val displayMetrics = DisplayMetrics()
            // A newly constructed DisplayMetrics has densityDpi 0. A measure spec of 0 means
            // UNSPECIFIED with size 0, so the view measures itself to its content's size with no
            // parent limit.
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            // layout must follow measure, because it uses the measured size. Without it the view
            // has empty bounds and draw renders nothing.
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0, so a
            // view that measures to zero size makes this call fail.
            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * Returns null when the landmark has no coordinates or sits exactly at (0, 0). The title
         * shows the landmark name in the marker's info window, and the icon is chosen from
         * poiType.
         */
        fun createMarkerLandmark(context: Context, landmark: Landmark): MarkerOptions? {
            getLatLng(landmark.latitude, landmark.longitude)?.let { latLng->
                val icon = LandmarkIconHelper.getIconById(landmark.poiType)
                val markOptions = MarkerOptions()
                    .position(latLng)
                    .title(landmark.name)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            createBitmapLandmark(context, icon)
                        )
                    )
                    .zIndex(MARKER_STOP_ZINDEX)

                return markOptions
            }

            return null
        }

        private fun createBitmapLandmark(context: Context, icon: LandmarkIcon) : Bitmap?{
            val markerView = MarkerLandmarkView(context)
            // The icon must be applied before measure, so the measured size and the bitmap match
            // the chosen icon.
            markerView.updateUI(icon)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * Uses the fixed run colour and the default icon whatever the device is. The heading is
         * drawn into the bitmap through the view's rotation argument, not through
         * MarkerOptions.rotation. No anchor is set, so the marker keeps the Maps default anchor at
         * bottom centre.
         */
        fun createMarkerDataLogPoint(context: Context, position: LatLng, direction: Int) : MarkerOptions{
            val colorId = R.color.colorCarRun
            val icon = DeviceIconHelper.defaultIcon

            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapDeviceMarker(context, icon, colorId, direction.toFloat())
                    )
                )
                .zIndex(MARKER_STOP_ZINDEX)

            return markOptions
        }

        /**
         * With no text, the point view is drawn with an empty title.
         */
        fun createMarkerPoint(context: Context, position: LatLng, text: String? = null) : MarkerOptions{
            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapPoint(context, text)
                    )
                )
                .zIndex(MARKER_STOP_ZINDEX)

            return markOptions
        }

        private fun createBitmapPoint(context: Context, text: String? = null) : Bitmap?{
            val markerView = MarkerPointView(context)
            markerView.setTitle(text ?: "")
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * The centre anchor puts the middle of the dot on the coordinate instead of the default
         * bottom-centre anchor.
         */
        fun createMarkerPointDot(context: Context, position: LatLng) : MarkerOptions{
            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapPointDot(context)
                    )
                )
                .zIndex(MARKER_STOP_ZINDEX)
                .anchor(0.5f, 0.5f)

            return markOptions
        }

        private fun createBitmapPointDot(context: Context) : Bitmap?{
            val markerView = MarkerPointDotView(context)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * Returns null for a null device or an unusable position. Here the heading is applied as
         * MarkerOptions.rotation, which turns the icon about its anchor. The centre anchor makes
         * it spin in place over the position.
         */
        fun createDeviceMarker(context: Context, device: Device?) : MarkerOptions?{
            getLatLng(device?.lat, device?.lng)?.let { latLng->
                val direction = DeviceHelper.getDirection(device)
                val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(
                    createBitmapDeviceMarker(context, device)
                )
                val markOptions = MarkerOptions()
                    .rotation(direction.toFloat())
                    .position(latLng)
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 0.5f)

                return markOptions
            }

            return null
        }

        /**
         * This overload takes the icon, colour and rotation explicitly. The data log and replay
         * markers use it.
         */
        private fun createBitmapDeviceMarker(context: Context, icon: DeviceIcon, colorResource: Int, rotation: Float) : Bitmap?{
            val markerView = MarkerDeviceView(context)
            markerView.updateUI(icon,colorResource, rotation)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * This overload hands the whole device to the view, which decides its look. A null device
         * is passed through unchanged.
         */
        private fun createBitmapDeviceMarker(context: Context, device: Device?) : Bitmap?{
            val markerView = MarkerDeviceView(context)
            markerView.updateUI(device)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * The anchor (0.0, 0.5) puts the left edge, vertically centred, on the position. The label
         * therefore extends to the right of the point, beside a centred device marker at the same
         * coordinate.
         */
        fun createDeviceTextMarker(context: Context, device: Device?) : MarkerOptions?{
            getLatLng(device?.lat, device?.lng)?.let { latLng->
                val markOptions = MarkerOptions()
                    .position(latLng)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            createBitmapDeviceTextMarker(context, device)
                        )
                    )
                    .anchor(0.0f, 0.5f)

                return markOptions
            }

            return null
        }

        private fun createBitmapDeviceTextMarker(context: Context, device: Device?) : Bitmap?{
            val markerView = MarkerDeviceTextView(context)
            // "-" is used when the name is null. A null device never reaches this line through
            // createDeviceTextMarker, because the position check there returns null first.
            val title = device?.name ?: "-"
            markerView.updateText(title)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * Only a null position returns null. There is no (0, 0) check here, unlike the methods
         * that go through getLatLng. The label is centred on the position.
         */
        fun createTextLabelMarker(context: Context, position: LatLng?, label: String) : MarkerOptions?{
            position?.let {
                val markOptions = MarkerOptions()
                    .position(position)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            createBitmapTextLabelMarker(context, label)
                        )
                    )
                    .anchor(0.5f, 0.5f)

                return markOptions
            }

            return null
        }

        private fun createBitmapTextLabelMarker(context: Context, label: String) : Bitmap?{
            val markerView = MarkerLabelView(context)
            // The label is set before measure, so the bitmap width follows the text length.
            markerView.setTitle(label)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * The anchor fractions choose which pixel of the bitmap lands on the coordinate. For a 100
         * x 100 bitmap, (0.2, 0.9) is pixel (20, 90). The departure marker draws above stop-level
         * markers.
         */
        fun createMarkerDeparture(context: Context, position: LatLng) : MarkerOptions{
            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapIcon(context, R.drawable.ic_flag_svgrepo_com, R.color.playback_departure)
                    )
                )
                .anchor(0.2f, 0.9f)
                .zIndex(MARKER_DEPARTURE_ZINDEX)

            return markOptions
        }

        /**
         * Same as the departure marker, but with the end-flag drawable, the destination colour and
         * an anchor x of 0.18.
         */
        fun createMakerDestination(context: Context, position: LatLng) : MarkerOptions{
            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapIcon(context, R.drawable.ic_flag_end_svgrepo_com, R.color.playback_destination)
                    )
                )
                .anchor(0.18f, 0.9f)
                .zIndex(MARKER_DESTINATION_ZINDEX)

            return markOptions
        }

        /**
         * The parking marker reuses the destination z-index (2) and anchors at 32% across and 80%
         * down the bitmap.
         */
        fun createMarkerParking(context: Context, position: LatLng) : MarkerOptions{
            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapIcon(context, R.drawable.outline_local_parking_24, R.color.colorCarStop)
                    )
                )
                .anchor(0.32f, 0.8f)
                .zIndex(MARKER_DESTINATION_ZINDEX)

            return markOptions
        }

        /**
         * direction is nullable and defaults to 0f. The callers in this class never pass it, so
         * their icons are drawn unrotated.
         */
        private fun createBitmapIcon(context: Context, imageResource: Int, colorResource: Int, direction: Float? = 0f) : Bitmap?{
            val markerView = MarkerImageView(context)
            markerView.updateUI(imageResource, colorResource, direction)
            val displayMetrics = DisplayMetrics()
            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * The default icon is replaced by the device's own icon only when a device is given. The
         * colour stays the fixed run colour either way. The heading is drawn into the bitmap, the
         * marker is centred, and zIndex 3 puts it above every other marker kind here.
         */
        fun createMarkerReplay(context: Context, position: LatLng, direction: Int, device: Device? = null) : MarkerOptions{
            val colorId = R.color.colorCarRun
            var icon = DeviceIconHelper.defaultIcon
            if(device != null){
                icon = DeviceIconHelper.getDeviceIcon(device)
            }

            val markOptions = MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        createBitmapDeviceMarker(context, icon, colorId, direction.toFloat())
                    )
                )
                .anchor(0.5f, 0.5f)
                .zIndex(MARKER_REPLAY_ZINDEX)

            return markOptions
        }

        /**
         * Latitude and longitude are checked for null one at a time instead of through getLatLng,
         * so a change at exactly (0, 0) still gets a marker. A null add flag counts as false. For
         * example, add = true draws the increase view, while add = false or null draws the
         * decrease view.
         */
        fun createFuelChangeMarker(context: Context, change: FuelChange): MarkerOptions? {
            val lat = change.lat ?: return null
            val lng = change.lng ?: return null
            val isAdd = change.add ?: false
            val position = LatLng(lat, lng)

            return MarkerOptions()
                .position(position)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        if(isAdd)
                            createBitmapFuelChangeIncrease(context, change)
                        else
                            createBitmapFuelChangeDecrease(context, change)
                    )
                )
                .zIndex(MARKER_STOP_ZINDEX)
        }

        /**
         * Unlike the other helpers, this one gives the view WRAP_CONTENT RelativeLayout params
         * before measuring. The change data is applied first, so the measured size fits its
         * contents.
         */
        private fun createBitmapFuelChangeIncrease(context: Context, change: FuelChange) : Bitmap? {
            val markerView = MarkerFuelChangeIncreaseView(context)
            markerView.updateUI(change)
            val displayMetrics = DisplayMetrics()
            markerView.setLayoutParams(
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
            markerView.buildDrawingCache()
            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }

        /**
         * Mirrors the increase helper, drawing the decrease view with the same layout params and
         * measure steps.
         */
        private fun createBitmapFuelChangeDecrease(context: Context, change: FuelChange) : Bitmap? {
            val markerView = MarkerFuelChangeDecreaseView(context)
            markerView.updateUI(change)
            val displayMetrics = DisplayMetrics()
            markerView.setLayoutParams(
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )

            markerView.measure(displayMetrics.densityDpi, displayMetrics.densityDpi)
            markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
            markerView.buildDrawingCache()
            val bitmap: Bitmap = Bitmap.createBitmap(markerView.measuredWidth, markerView.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
            markerView.draw(canvas)

            return bitmap
        }
    }
}
