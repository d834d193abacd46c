/*
 * Stacks two image views from its layout and fills both from one DeviceIcon: the filled shape is
 * painted white and the outline is painted in a status colour. The Device overload picks the icon
 * and colour through DeviceIconHelper and DeviceHelper. It then calls the three-argument updateUI,
 * which does all the drawing.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerDeviceBinding
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.device.DeviceIcon

/**
 * Device marker drawn into a bitmap: the top view of the vehicle tinted with a state colour, over
 * its filled shape in white.
 */
class MarkerDeviceView : LinearLayout {
    var binding: MapMarkerDeviceBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapMarkerDeviceBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Draws icon tinted with colorResource and turned by rotation degrees.
     */
    fun updateUI(icon: DeviceIcon, colorResource: Int, rotation: Float) {
        binding.markerIconBackground.setImageResource(icon.resourceTopFillId)
        // The fill is always white whatever colorResource is, which gives the tinted outline a
        // light backing.
        binding.markerIconBackground.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
        binding.markerIcon.setImageResource(icon.resourceTopId)
        binding.markerIcon.setColorFilter(ContextCompat.getColor(context, colorResource))
        // Both views get the same rotation so the outline stays on its fill. For example, 90f
        // turns both a quarter turn clockwise.
        binding.markerIcon.rotation = rotation
        binding.markerIconBackground.rotation = rotation
    }

    /**
     * The device's own icon in its state colour, unturned: the map marker carries the heading.
     * A null device shows the default icon in the stop colour.
     */
    fun updateUI(device: Device?) {
        val icon = device?.let { DeviceIconHelper.getDeviceIcon(it) } ?: DeviceIconHelper.defaultIcon
        val color = device?.let { DeviceHelper.getStatusColorResourceId(it) } ?: R.color.colorCarStop
        // Passing 0f also clears any rotation left from an earlier call of the three-argument
        // overload.
        updateUI(icon, color, 0f)
    }
}
