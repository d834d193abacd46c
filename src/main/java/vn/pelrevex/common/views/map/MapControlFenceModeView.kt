/*
 * Wires the circle and polygon buttons to host callbacks and highlights one of them when the host
 * calls updateUIWithFenceMode. The view holds no mode of its own. A click only reaches the host,
 * and the highlight changes after the host reports the new mode back.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlFenceModeViewBinding

/**
 * Map overlay choosing how a geofence is drawn: as a circle or as a polygon. The chosen mode's
 * button is highlighted.
 */
class MapControlFenceModeView : LinearLayout {
    var binding: MapControlFenceModeViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlFenceModeViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnCircleButtonClickListener(callback: () -> Unit) {
        binding.btnCircle.setOnClickListener { callback() }
    }

    fun setOnPolygonClickListener(callback: () -> Unit) {
        binding.btnPolygon.setOnClickListener { callback() }
    }

    /**
     * The two buttons always get opposite tints, so exactly one is highlighted. True lights circle
     * and greys polygon, and false does the reverse.
     */
    fun updateUIWithFenceMode(isCircleMode: Boolean) {
        tint(binding.btnCircle, isCircleMode)
        tint(binding.btnPolygon, !isCircleMode)
    }

    /**
     * Uses the same active and grey colours as the tint helpers of the display and layer controls.
     */
    private fun tint(button: MaterialButton, isActive: Boolean) {
        button.iconTint = ContextCompat.getColorStateList(
            context,
            if (isActive) R.color.common_active else R.color.color_gray_dark
        )
    }
}
