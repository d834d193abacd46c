/*
 * Inflates its layout into itself and forwards each of its two buttons to a separate host
 * callback. The view neither knows the device nor opens any app itself, so the host supplies both
 * the target and the action.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlNavigationViewBinding

/**
 * Map overlay with navigation to the shown device: directions and street view in Google Maps. Each
 * click goes straight to the callback the host set last.
 */
class MapControlNavigationView : LinearLayout {
    var binding: MapControlNavigationViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlNavigationViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnDirectionClickListener(callback: () -> Unit) {
        // Each setter replaces the button's previous listener. A button with no callback set does
        // nothing on click.
        binding.btnDirection.setOnClickListener { callback() }
    }

    fun setOnStreetViewClickListener(callback: () -> Unit) {
        binding.btnStreetView.setOnClickListener { callback() }
    }
}
