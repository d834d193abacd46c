/*
 * Shows a fuel summary in a RelativeLayout that inflates its own layout. updateUI writes
 * one-decimal volumes with the unit, colours positive fills and drains, and works out a remaining
 * volume. Any exception is passed to SentryHelper instead of reaching the caller. resetUI puts
 * dashes back and clears the time and duration fields.
 */
package vn.pelrevex.feature.account.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSummary
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewFuelChartSummaryBinding

class FuelChartSummaryView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var binding: ViewFuelChartSummaryBinding

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        // Passing this as the parent attaches the inflated views directly to this layout, so
        // binding is ready once construction ends.
        binding = ViewFuelChartSummaryBinding.inflate(LayoutInflater.from(context), this)
    }

    fun updateUI(summary: FuelChartSummary) {
        try {
            val startData = summary.startPoint
            val endData = summary.endPoint
            val unit = summary.unit ?: ""

            val startVolume = startData?.volume ?: 0.0
            val endVolume = endData?.volume
            val totalFilled = summary.totalFilled ?: 0.0
            val totalDrained = summary.totalDrained ?: 0.0
            val totalConsumed = summary.totalConsumed ?: 0.0

            // The pattern gives at most one decimal with a dot separator in any locale, so 12.34
            // shows as "12.3" and 0.0 as "0".
            val df = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            
            startData?.let {
                binding.tvStart.text = "${df.format(startVolume)} (${unit})"
                // A null timestamp sets the text to null, which leaves the field empty.
                binding.tvStartTime.text = it.timestampUtc?.let { ts -> DateTimeHelper.timeUtcToHHmmssString(ts) }
            }
            
            // Only a positive total gets the "+ " prefix and the increase colour. Zero or a
            // missing value shows "0" and keeps the current colour.
            if (totalFilled > 0) {
                binding.tvFill.text = "+ ${df.format(totalFilled)} (${unit})"
                binding.tvFill.setTextColor(context.resources.getColor(R.color.fuel_chart_increase))
            } else {
                binding.tvFill.text = "${df.format(totalFilled)} (${unit})"
            }
            
            // The drained total follows the same rule with "- " and the decrease colour.
            if (totalDrained > 0) {
                binding.tvDrain.text = "- ${df.format(totalDrained)} (${unit})"
                binding.tvDrain.setTextColor(context.resources.getColor(R.color.fuel_chart_decrease))
            } else {
                binding.tvDrain.text = "${df.format(totalDrained)} (${unit})"
            }
            
            binding.tvConsumption.text = "${df.format(totalConsumed)} (${unit})"
            
            // Computed remainder when positive, otherwise the end point's volume; nothing shown if neither exists
            val remaining = (startVolume + totalFilled - totalDrained - totalConsumed).takeIf { it > 0 } ?: endVolume
            // For example, start 50, filled 10, drained 5 and consumed 20 gives 35. Start 10 and
            // consumed 15 gives -5, so the end point's volume is shown. The time always comes from
            // the end point.
            remaining?.let {
                binding.tvRemain.text = "${df.format(it)} (${unit})"
                binding.tvRemainTime.text = endData?.timestampUtc?.let { ts -> DateTimeHelper.timeUtcToHHmmssString(ts) }
            }
        } catch (e: Exception) {
            // A failure partway leaves the fields already set in place.
            SentryHelper.capture(e)
        }
    }

    /**
     * Text colours set by updateUI are not reset here.
     */
    fun resetUI() {
        binding.tvStart.text = "-"
        binding.tvStartTime.text = ""
        binding.tvFill.text = "-"
        binding.tvFillDuration.text = ""
        binding.tvDrain.text = "-"
        binding.tvDrainDuration.text = ""
        binding.tvConsumption.text = "-"
        binding.tvConsumptionDuration.text = ""
        binding.tvRemain.text = "-"
        binding.tvRemainTime.text = ""
    }
}
