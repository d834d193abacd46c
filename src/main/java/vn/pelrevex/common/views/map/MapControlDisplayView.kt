/*
 * Wires three buttons to host callbacks and recolours each icon when the host reports a flag. The
 * expected order is: a click reaches the host, the host flips its flag, then the host calls the
 * matching update function. The view stores no flags, so each icon keeps the colour last reported.
 * Before the first update, an icon keeps whatever tint the layout gives it.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.google.android.material.button.MaterialButton

import vn.pelrevex.common.R
import vn.pelrevex.common.databinding.MapControlDisplayViewBinding

/**
 * Map overlay that toggles what the map shows: device name labels, landmarks and geofences.
 * The host keeps each flag and reports it back through the update functions.
 */
class MapControlDisplayView : LinearLayout {
    var binding: MapControlDisplayViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlDisplayViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnTextButtonClickListener(callback: () -> Unit) {
        binding.btnText.setOnClickListener { callback() }
    }

    fun setOnLandmarkButtonClickListener(callback: () -> Unit) {
        binding.btnLandmark.setOnClickListener { callback() }
    }

    fun setOnFenceButtonClickListener(callback: () -> Unit) {
        binding.btnFence.setOnClickListener { callback() }
    }

    /**
     * Each update only changes the icon tint. The click listener stays the same whether the item
     * is shown or hidden.
     */
    fun updateTextButton(isShow: Boolean) = tint(binding.btnText, isShow)

    fun updateLandmarkButton(isShow: Boolean) = tint(binding.btnLandmark, isShow)

    fun updateFenceButton(isShow: Boolean) = tint(binding.btnFence, isShow)

    /**
     * Replaces the icon tint with a colour state list looked up from resources: true gives
     * common_active and false gives color_gray_dark.
     */
    private fun tint(button: MaterialButton, isActive: Boolean) {
        button.iconTint = ContextCompat.getColorStateList(
            context,
            if (isActive) R.color.common_active else R.color.color_gray_dark
        )
    }
}
