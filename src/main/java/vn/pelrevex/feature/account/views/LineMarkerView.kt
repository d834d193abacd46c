/*
 * Supplies a chart marker inflated from view_line_marker. The chart calls refreshContent for each
 * highlighted entry to fill the two text views, then uses the offsets to place the marker.
 */
package vn.pelrevex.feature.account.views

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.DecimalFormat
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.feature.account.R

/**
 * The marker drawn over the highlighted value of the fuel, speed and temperature charts: the value
 * with its unit and, when the entry carries its UTC timestamp as data, the time of that point.
 */
class LineMarkerView(context: Context, private val unit: String?) :
    MarkerView(context, R.layout.view_line_marker) {

    private val tvContent: TextView? = findViewById(R.id.tvContent)
    private val tvTime: TextView? = findViewById(R.id.tvTime)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // The value is shown with at most one decimal, and trim drops the trailing space when unit
        // is null. For example, 12.0 gives "12", and 36.47 with "km/h" gives "36.5 km/h".
        tvContent?.text = "${DecimalFormat("#.#").format(e.getVal().toDouble())} ${unit ?: ""}".trim()
        val timestamp = (e.getData() as? Number)?.toLong()
        // Data that is not a Number clears the time, so no earlier entry's time is left showing.
        tvTime?.text = timestamp?.let { DateTimeHelper.timeUtcToHHmmssString(it) } ?: ""
    }

    /**
     * Moving left by half the width and up by the full height centers the marker just above the
     * touched point.
     */
    override fun getXOffset(xpos: Float): Int = -(width / 2)

    override fun getYOffset(ypos: Float): Int = -height
}
