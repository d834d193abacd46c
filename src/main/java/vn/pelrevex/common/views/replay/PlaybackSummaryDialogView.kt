/*
 * Inflates a summary panel and fills its distance, driving time and stop time fields from a
 * PlaybackSummary, or puts a dash in each through resetUI. A summary passed to the constructor is
 * shown right after inflation. The constructors without one leave the layout's own text until
 * updateUI is called.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import vn.pelrevex.common.databinding.PlaybackSummaryDialogViewBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.PlaybackSummary

class PlaybackSummaryDialogView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)
    constructor(context: Context) : this(context, null, null, 0)

    var binding: PlaybackSummaryDialogViewBinding

    constructor(context: Context, summary: PlaybackSummary? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = PlaybackSummaryDialogViewBinding.inflate(inflater, this)

        summary?.let {
            this.updateUI(it)
        }
    }

    fun updateUI(summary: PlaybackSummary) {
        // A null distance shows as "0 km". The "#.##" pattern keeps at most two decimals and drops
        // trailing zeros, so 3.5 becomes "3.5 km". Locale.US keeps the separator a dot whatever
        // the device locale.
        val totalDistance = summary.distance ?: 0.0
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        val totalDriving = DateTimeHelper.durationFromSeconds((summary.drivingTime ?: 0).toFloat())
        val totalStop = DateTimeHelper.durationFromSeconds((summary.stopTime ?: 0).toFloat())

        binding.totalDistance.text = "%s km".format(df.format(totalDistance))

        // An empty duration string leaves the field unchanged, so it keeps "-" after resetUI or
        // the previous summary's value otherwise.
        if (totalDriving.isNotEmpty())
            binding.totalDriving.text = totalDriving

        if (totalStop.isNotEmpty())
            binding.totalStop.text = totalStop
    }

    fun resetUI() {
        binding.totalDistance.text = "-"
        binding.totalDriving.text = "-"
        binding.totalStop.text = "-"
    }
}
