/*
 * Inflates a single image view into itself and paints it in one call with a drawable, a tint
 * colour and an optional turn. The same view can show a different icon by calling updateUI again.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.databinding.MapMarkerImageBinding

/**
 * One tinted icon drawn into a bitmap (departure and destination flags, parking).
 */
class MarkerImageView : LinearLayout {
    var binding: MapMarkerImageBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapMarkerImageBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A null direction leaves the icon unturned.
     */
    fun updateUI(imageResource: Int, colorResource: Int, direction: Float?) {
        binding.ivIcon.setImageResource(imageResource)
        // colorResource is a colour resource id, resolved here through the context, not a colour
        // value.
        binding.ivIcon.setColorFilter(ContextCompat.getColor(context, colorResource))
        // Setting 0f explicitly also clears a turn left from a previous call. For example, a call
        // with 45f followed by one with null ends at 0.
        binding.ivIcon.rotation = direction ?: 0f
    }
}
