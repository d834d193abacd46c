/*
 * A map marker that shows only a text label: the given name, or empty by default, is set once when
 * the view is created.
 */
package vn.pelrevex.common.animation.marker

import android.content.Context
import android.view.LayoutInflater
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import vn.pelrevex.common.databinding.MapMarkerDeviceNameBinding

class DeviceNameMarkerView(
    context: Context,
    coordinateOnMap: LatLng,
    googleMap: GoogleMap,
    name : String = ""
) : BaseMarkerView(context, coordinateOnMap, googleMap) {

    var binding: MapMarkerDeviceNameBinding =
        MapMarkerDeviceNameBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.apply {
            tvDeviceName.text = name
        }
        // The same z as the icon marker.
        z = 2f
    }
}
