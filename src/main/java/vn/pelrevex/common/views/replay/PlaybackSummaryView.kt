/*
 * Inflates the inline summary layout and fills distance, driving time and stop time from a
 * PlaybackSummary, or sets each field to a dash through resetUI. Passing a summary to the
 * constructor fills the fields at once. The other constructors leave the layout's default text
 * until updateUI runs.
 */
package vn.pelrevex.common.views.replay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import vn.pelrevex.common.databinding.PlaybackSummaryViewBinding
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.playback.PlaybackSummary

class PlaybackSummaryView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : this(context, null, attrs, 0)
    constructor(context: Context) : this(context, null, null, 0)

    var binding: PlaybackSummaryViewBinding

    constructor(context: Context, summary: PlaybackSummary? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = PlaybackSummaryViewBinding.inflate(inflater, this)

        summary?.let {
            this.updateUI(it)
        }
    }

    fun updateUI(summary: PlaybackSummary) {
        // A missing distance counts as zero. Null driving or stop times become 0 seconds before
        // formatting. With "#.##" and US symbols, 12.5 is shown as "12.5 km" and 0.0 as "0 km".
        val totalDistance = summary.distance ?: 0.0
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        val totalDriving = DateTimeHelper.durationFromSeconds((summary.drivingTime ?: 0).toFloat())
        val totalStop = DateTimeHelper.durationFromSeconds((summary.stopTime ?: 0).toFloat())

        binding.totalDistance.text = "%s km".format(df.format(totalDistance))

        // Only a non-empty duration overwrites the field. Otherwise the earlier text, such as the
        // "-" from resetUI, stays visible.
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
