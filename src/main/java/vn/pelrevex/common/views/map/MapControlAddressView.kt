/*
 * Inflates its layout into itself and shows one text line that the host refreshes through
 * updateAddressUI. The constructor passes an empty address, so the view starts with the line
 * hidden.
 */
package vn.pelrevex.common.views.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import vn.pelrevex.common.databinding.MapControlAddressViewBinding

/**
 * Map overlay showing the address of the shown position; hidden while there is none.
 */
class MapControlAddressView : LinearLayout {
    var binding: MapControlAddressViewBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapControlAddressViewBinding.inflate(LayoutInflater.from(context), this)
        updateAddressUI("")
    }

    fun updateAddressUI(address: String) {
        binding.addressText.text = address
        // isBlank is used rather than isEmpty, so an address of only spaces also hides the line.
        // For example, " " gives GONE, and the line then takes no room in the overlay.
        binding.addressText.visibility = if (address.isBlank()) GONE else VISIBLE
    }
}
