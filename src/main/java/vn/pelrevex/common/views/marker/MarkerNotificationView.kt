/*
 * Inflates the map marker notification layout into this LinearLayout and lets callers change its
 * icon, which is tinted with the white color resource on each call.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapMarkerNotificationBinding

class MarkerNotificationView : LinearLayout {
    var binding: MapMarkerNotificationBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Passing this as parent attaches the inflated layout as a child here, so binding exists
        // before any setter runs; the two shorter constructors delegate to this one with null
        // attributes and style 0.
        binding = MapMarkerNotificationBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setImageIcon(resource: Int){
        binding.ivIcon.setImageResource(resource)
        // The filter is applied after every new image, so each drawable set through this method
        // ends up white.
        binding.ivIcon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
    }

}
