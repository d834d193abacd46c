/*
 * Inflates its layout into itself and exposes one setter for the device name text.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapMarkerDeviceTextBinding

/**
 * Device name label drawn into a bitmap, placed beside the device marker.
 */
class MarkerDeviceTextView : LinearLayout {
    var binding: MapMarkerDeviceTextBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapMarkerDeviceTextBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateText(text: String) {
        // The text is set as given, with no trimming and no fallback for an empty name.
        binding.tvDeviceName.text = text
    }
}
