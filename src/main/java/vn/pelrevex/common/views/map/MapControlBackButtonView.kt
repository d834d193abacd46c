/*
 * Inflates its layout into itself and forwards button clicks to a host callback. A click does
 * nothing until setOnBackButtonClickHandler has been called.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlBackButtonViewBinding

/**
 * Map overlay with a back button for full-screen map pages. Each click goes straight to the
 * callback the host set last.
 */
class MapControlBackButtonView : LinearLayout {
    var binding: MapControlBackButtonViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlBackButtonViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setOnBackButtonClickHandler(callback: () -> Unit) {
        // Each call replaces the previous listener, so only one handler is active at a time. The
        // lambda wrapper drops the clicked View, which the callback does not take.
        binding.btnBack.setOnClickListener { callback() }
    }
}
