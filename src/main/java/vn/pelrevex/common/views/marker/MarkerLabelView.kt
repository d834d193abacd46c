/*
 * Inflates its layout into itself and holds one title text that the caller sets with setTitle.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapMarkerLabelBinding

/**
 * Text label marker drawn into a bitmap.
 */
class MarkerLabelView : LinearLayout {
    var binding: MapMarkerLabelBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapMarkerLabelBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setTitle(title: String) {
        // The title replaces any earlier one and is shown as given. An empty string leaves the
        // label blank rather than hidden.
        binding.titleText.text = title
    }
}
