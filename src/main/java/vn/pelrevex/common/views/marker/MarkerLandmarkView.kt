/*
 * Inflates its layout into itself and takes both the drawable and the tint from one LandmarkIcon,
 * so the caller passes no separate colour.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import vn.pelrevex.common.databinding.MapMarkerLandmarkBinding
import vn.pelrevex.domain.models.landmark.LandmarkIcon

/**
 * Landmark marker drawn into a bitmap: the landmark type's icon in its colour.
 */
class MarkerLandmarkView : LinearLayout {
    var binding: MapMarkerLandmarkBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapMarkerLandmarkBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateUI(icon: LandmarkIcon) {
        binding.ivIcon.setImageResource(icon.resourceId)
        // colorResourceId is resolved through the context. setColorFilter then paints the
        // drawable's visible pixels in that colour, replacing its own colours.
        binding.ivIcon.setColorFilter(ContextCompat.getColor(context, icon.colorResourceId))
    }
}
