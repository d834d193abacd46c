/*
 * Inflates its layout into itself and writes one signed amount into its text view, as the drain
 * marker does but with a plus sign.
 */
package vn.pelrevex.common.views.marker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import vn.pelrevex.common.databinding.MapMarkerFuelChangeIncreaseBinding
import vn.pelrevex.domain.models.sensor.fuel.FuelChange

/**
 * Fuel fill marker drawn into a bitmap: its icon and the amount with a leading "+".
 */
class MarkerFuelChangeIncreaseView : LinearLayout {
    var binding: MapMarkerFuelChangeIncreaseBinding

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        binding = MapMarkerFuelChangeIncreaseBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A missing amount shows "+-"; otherwise at most two decimals, e.g. "+12.5".
     */
    fun updateUI(change: FuelChange) {
        val amount = change.value?.let {
            // Locale.US fixes the dot separator on any device. The #.## pattern shows up to two
            // decimals without padding, so 7.456 gives 7.46 and 20.0 gives 20.
            DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).format(Math.abs(it))
        } ?: "-"
        // Because of Math.abs, the plus is shown whatever the input sign. For example, -3.2
        // appears as +3.2.
        binding.tvValue.text = "+$amount"
    }
}
