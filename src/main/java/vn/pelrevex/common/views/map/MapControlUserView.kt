/*
 * Inflates its layout into itself and hands each button's click to its own host callback. The view
 * reads neither markers nor location, so the host does whatever the click means.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlUserViewBinding

/**
 * Map overlay with user position buttons: fit every marker into view and go to my location. Each
 * click goes straight to the callback the host set last.
 */
class MapControlUserView : LinearLayout {
    var binding: MapControlUserViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlUserViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnFitBoundClickListener(callback: () -> Unit) {
        // Replaces any earlier callback, and the clicked View argument is dropped.
        binding.btnFitBound.setOnClickListener { callback() }
    }

    fun setOnMyLocationClickListener(callback: () -> Unit) {
        binding.btnMyLocation.setOnClickListener { callback() }
    }
}
