/*
 * Clicks and button states are separate paths. A click only reaches the host callback, and the
 * enabled state changes only in updateUIWithZoomLevel. Until the host first reports a level, both
 * buttons stay as inflated.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlZoomViewBinding

/**
 * Map overlay with zoom in and zoom out buttons. The host zooms the map and then reports the new
 * level through updateUIWithZoomLevel, which disables the button that can go no further.
 */
class MapControlZoomView : LinearLayout {
    var binding: MapControlZoomViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlZoomViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnZoomInClickListener(callback: () -> Unit) {
        binding.btnZoomIn.setOnClickListener { callback() }
    }

    fun setOnZoomOutClickListener(callback: () -> Unit) {
        binding.btnZoomOut.setOnClickListener { callback() }
    }

    /**
     * At the maximum level zoom in is disabled, at the minimum zoom out; in between both work.
     */
    fun updateUIWithZoomLevel(zoomLevel: Float, minZoomLevel: Float, maxZoomLevel: Float) {
        // The comparisons are strict. For example, with min 3 and max 21, a level of 21 disables
        // zoom in while 20.5 keeps it on. A level of 3 disables zoom out.
        setButtonEnabled(binding.btnZoomIn, zoomLevel < maxZoomLevel)
        setButtonEnabled(binding.btnZoomOut, zoomLevel > minZoomLevel)
    }

    private fun setButtonEnabled(button: android.view.View, isEnabled: Boolean) {
        // A disabled view does not deliver clicks to its listener. The 0.4 alpha makes that
        // visible, and enabling restores full opacity.
        button.isEnabled = isEnabled
        button.alpha = if (isEnabled) 1f else 0.4f
    }
}
