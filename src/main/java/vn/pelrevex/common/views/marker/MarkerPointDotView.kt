/*
 * Inflates the map point-dot marker layout as a child of this LinearLayout and offers one setter
 * that writes a title into its text view.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapMarkerPointDotBinding

class MarkerPointDotView : LinearLayout {
    var binding: MapMarkerPointDotBinding


    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Every constructor ends here, so binding is assigned before setTitle can be called.
        binding = MapMarkerPointDotBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title

    }


}
