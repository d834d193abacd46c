/*
 * A device marker on the map that draws a background layer and a foreground icon layer inside the
 * view, starts both at the given angle, and leaves placement and movement to BaseMarkerView.
 * updateUI only changes the look: it picks the images and the icon tint from the device, or a
 * default icon and the stop color when the device is null. The background is always tinted with
 * the dark color.
 */
package vn.pelrevex.common.animation.marker

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerDeviceIconBinding
import vn.pelrevex.common.extension.angleInDegrees
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.common.utils.MapUtility
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon

class DeviceIconMarkerView(
    context: Context,
    coordinateOnMap: LatLng,
    googleMap: GoogleMap,
    initialAngle: Int = 0
) : BaseMarkerView(context, coordinateOnMap, googleMap) {

    /**
     * Inflates the two-layer icon layout with this view as its parent, so the layers become
     * children of the marker.
     */
    var binding: MapMarkerDeviceIconBinding =
        MapMarkerDeviceIconBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.apply {
            markerIcon.rotation = initialAngle.toFloat()
            markerIconBackground.rotation = initialAngle.toFloat()
        }
        // The raised z draws this marker above sibling views that have a lower z.
        z = 2f
    }

    /**
     * Update the Marker View UI: the icon background is filled with the dark color,
     * the icon itself is tinted by the device status, and both are rotated toward
     * the device's location.
     */
    fun updateUI(device: Device?) {
        val colorOfDeviceStateId = device?.let {
            DeviceHelper.getStatusColorResourceId(it)
        } ?: R.color.colorCarStop
        val deviceIcon: DeviceIcon =
            device?.let { DeviceIconHelper.getDeviceIcon(it) } ?: DeviceIconHelper.defaultIcon
        binding.markerIconBackground.setImageResource(deviceIcon.resourceTopFillId)
        val colorDeviceState = ContextCompat.getColor(context, R.color.colorDark)
        binding.markerIconBackground.setColorFilter(colorDeviceState)
        binding.markerIcon.setImageResource(deviceIcon.resourceTopId)
        val colorDevice = ContextCompat.getColor(context, colorOfDeviceStateId)
        binding.markerIcon.setColorFilter(colorDevice)

        // Both layers get the same angle so they stay aligned. There is no change when MapUtility
        // gives no location, and a zero angle keeps the previous rotation.
        MapUtility.getLatLng(device)?.let { previousLocation ->
            val rotation = coordinateOnMap.angleInDegrees(previousLocation)
            if (rotation != 0f) {
                binding.markerIcon.rotation = rotation
                binding.markerIconBackground.rotation = rotation
            }
        }

    }
}
