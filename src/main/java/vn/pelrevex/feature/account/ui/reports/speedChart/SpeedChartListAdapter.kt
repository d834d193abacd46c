/*
 * Renders one line chart per sensor, plotting speed over time. updateList swaps the whole list and
 * redraws every row. Each bind fills the name and unit texts, then drawChart styles the recycled
 * chart, draws a dashed reference line at a fixed value and sets the data that getLineData builds
 * from the sensor's log points. Rows have no click handling of their own; the chart takes touch,
 * drag and zoom, and shows a marker view for the touched point.
 */
package vn.pelrevex.feature.account.ui.reports.speedChart

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.text.DecimalFormat

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.datalog.DataLogPoint
import vn.pelrevex.domain.models.sensor.speed.SpeedChartSensor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterSpeedChartListBinding
import vn.pelrevex.feature.account.views.LineMarkerView

class SpeedChartListAdapter : RecyclerView.Adapter<SpeedChartListAdapter.ViewHolder>() {
    private var sensorItems : List<SpeedChartSensor> = emptyList()

    /**
     * The list is kept by reference and every row is rebound, since no diffing is done.
     */
    fun updateList(items: List<SpeedChartSensor>) {
        this.sensorItems = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewAdapterSpeedChartListBinding,
        private val context: Context
    )
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SpeedChartSensor){
            binding.viewModel = item
            binding.executePendingBindings()

            binding.tvSensorName.text = item.name ?: ""
            binding.tvSensorUnit.text = item.unit

            // A null details list still goes through drawChart as an empty list, so the chart's
            // data is replaced and a recycled chart does not keep the previous sensor's line.
            val sensorDataDetails = item.details ?: listOf()
            drawChart(binding.sensorChart, 200f, item.unit, sensorDataDetails)
        }

        private fun drawChart(lineChart: LineChart, max: Float, unit: String?, dataPoints: List<DataLogPoint>) {
            lineChart.setTouchEnabled(true)
            lineChart.setDragEnabled(true)
            lineChart.setScaleEnabled(true)
            lineChart.setAutoScaleMinMaxEnabled(false)
            lineChart.setDrawBorders(false)
            lineChart.setDrawGridBackground(false)
            lineChart.legend.isEnabled = false
            lineChart.setTouchEnabled(true)

            lineChart.data = getLineData(dataPoints)

            // With max 200 the pattern gives "200", so the line's label reads "200" followed by a
            // space and the unit.
            val str = DecimalFormat("#.#").format(max.toDouble())
            val limitLine = LimitLine(max, "$str $unit")
            limitLine.lineWidth = 1f
            limitLine.enableDashedLine(10f, 10f, 0f)

            limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            limitLine.lineColor = Color.parseColor("#CC0000")
            limitLine.textSize = 10f

            val yAxis = lineChart.axisLeft
            // Charts are reused across rows, so old limit lines are cleared first; otherwise each
            // rebind would stack another line on the axis.
            yAxis.removeAllLimitLines()
            // The axis is fixed from 0 to 10% above the limit, 220 for a limit of 200, so the
            // dashed line and its label sit below the top edge; auto min/max scaling is off, so
            // the range does not follow the data.
            yAxis.setAxisMaxValue((max * 1.1).toFloat())
            yAxis.setAxisMinValue(0f)
            yAxis.enableGridDashedLine(10f, 10f, 0f)
            yAxis.setDrawLimitLinesBehindData(true)
            yAxis.addLimitLine(limitLine)
            yAxis.textColor = ContextCompat.getColor(context, R.color.speed_chart_line)

            lineChart.axisRight.isEnabled = false

            val xAxis = lineChart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = ContextCompat.getColor(context, R.color.speed_chart_line)
            lineChart.setDrawMarkerViews(true)
            lineChart.setMarkerView(LineMarkerView(context, unit))
            lineChart.setDescription("")

            lineChart.invalidate()
        }

        /**
         * Builds two parallel lists: one HH:mm:ss label per kept point and one entry whose value
         * is the speed. Points with no time are dropped, and a missing speed plots as 0. For
         * points with times t1, null and t3, the labels are for t1 and t3, and the entries get x
         * indexes 0 and 1.
         */
        private fun getLineData(dataPoints: List<DataLogPoint>): LineData {
            val xVals = ArrayList<String?>()
            val yVals = ArrayList<Entry>()

            for (data in dataPoints) {
                val time = data.time ?: continue
                val speed = data.speed ?: 0.0

                xVals.add(DateTimeHelper.timeUtcToHHmmssString(time))
                // The x index is the index of the point's label, so skipped points leave no gap.
                val res = Entry(speed.toFloat(), yVals.size)
                // The raw time stays attached to the entry, so the point's timestamp travels with
                // its value.
                res.data = time
                yVals.add(res)
            }

            val set1 = LineDataSet(yVals, "")
            set1.fillColor = ContextCompat.getColor(context, R.color.fuel_chart_fill)
            set1.color = ContextCompat.getColor(context, R.color.speed_chart_line)
            set1.lineWidth = 2.5f //Line width
            set1.setDrawFilled(true) //Show filled color under line
            set1.setDrawCircles(false) //Hide point circles
            set1.setDrawCubic(true) //curved line
            set1.setDrawCircleHole(false)
            set1.setDrawValues(false) //Hide values
            // Fill alpha is 110 out of 255.
            set1.fillAlpha = 100 + 10
            set1.valueTextSize = 11f

            // create a data object with the datasets
            return LineData(xVals, set1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterSpeedChartListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_adapter_speed_chart_list, parent, false
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): SpeedChartSensor {
        return sensorItems[position]
    }

    override fun getItemCount(): Int {
        return sensorItems.count()
    }

}
