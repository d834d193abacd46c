/*
 * Wires the layer and traffic buttons to host callbacks and recolours them from state the host
 * passes back. toggleLayerIcon and toggleTrafficIcon do the work. updateLayer and updateTraffic
 * only forward to them, so either name gives the same result. Nothing is stored here, so the host
 * must call an update after each change for the icons to match.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.GoogleMap
import com.google.android.material.button.MaterialButton

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlLayerViewBinding

/**
 * Map overlay with the layer (normal or satellite) and traffic buttons. Clicks go to the host,
 * which keeps the state and reports it back to recolour the buttons.
 */
class MapControlLayerView : LinearLayout {
    var binding: MapControlLayerViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlLayerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnLayerClickListener(callback: () -> Unit) {
        binding.btnLayer.setOnClickListener { callback() }
    }

    fun setOnTrafficClickListener(callback: () -> Unit) {
        binding.btnTraffic.setOnClickListener { callback() }
    }

    /**
     * The layer button is highlighted for any map type other than the normal one.
     */
    fun toggleLayerIcon(mapType: Int) {
        // For example, MAP_TYPE_SATELLITE gives common_active while MAP_TYPE_NORMAL gives
        // color_gray_dark. The int is not checked against the known map types.
        tint(binding.btnLayer, mapType != GoogleMap.MAP_TYPE_NORMAL)
    }

    fun toggleTrafficIcon(isShow: Boolean) {
        // True gives the active colour and false gives grey, with no other change to the button.
        tint(binding.btnTraffic, isShow)
    }

    fun updateLayer(mapType: Int) = toggleLayerIcon(mapType)

    fun updateTraffic(isShow: Boolean) = toggleTrafficIcon(isShow)

    /**
     * Replaces the icon tint with a colour state list resolved from the view's context.
     */
    private fun tint(button: MaterialButton, isActive: Boolean) {
        button.iconTint = ContextCompat.getColorStateList(
            context,
            if (isActive) R.color.common_active else R.color.color_gray_dark
        )
    }
}
