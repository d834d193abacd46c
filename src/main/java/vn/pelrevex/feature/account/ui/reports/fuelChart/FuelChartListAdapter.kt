/*
 * Binds each `FuelChartSensor` to a row. The row shows the sensor's name, summary view and a line
 * chart of volume. `updateList` swaps the whole list, and each bind rebuilds the chart data from
 * the sensor's detail points. It uses time labels along the bottom axis, a y-axis starting at 0
 * and a marker that shows the value with the sensor's unit.
 */
package vn.pelrevex.feature.account.ui.reports.fuelChart

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.domain.models.sensor.fuel.FuelChartSensor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterFuelChartListBinding
import vn.pelrevex.feature.account.views.LineMarkerView

/**
 * One row per fuel sensor: its name, the summary of the period (start, filled, drained, consumed,
 * remaining) and the volume over time as a line chart whose marker shows volume and time.
 */
class FuelChartListAdapter : RecyclerView.Adapter<FuelChartListAdapter.ViewHolder>() {
    private var sensorItems: List<FuelChartSensor> = emptyList()

    /**
     * The list is replaced by reference and every row is rebound; no diffing is done.
     */
    fun updateList(items: List<FuelChartSensor>) {
        sensorItems = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewAdapterFuelChartListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FuelChartSensor) {
            binding.viewModel = item
            binding.executePendingBindings()
            binding.tvSensorName.text = item.name ?: ""
            // Without a summary the view is reset, so a recycled row does not keep the previous
            // sensor's figures.
            item.summary?.let { binding.summaryView.updateUI(it) } ?: binding.summaryView.resetUI()
            val chart = binding.sensorChart
            val xVals = ArrayList<String?>()
            val yVals = ArrayList<Entry>()
            // Points without a timestamp are skipped, and the x index is the count of points
            // already added, so gaps close up. For example, if the point at index 1 has no
            // timestamp, the points at 0 and 2 are plotted at x 0 and 1. `xVals` gets a label only
            // for kept points, so labels stay aligned with entries.
            item.details.orEmpty().forEachIndexed { i, point ->
                val time = point.timestampUtc ?: return@forEachIndexed
                xVals.add(DateTimeHelper.timeUtcToHHmmssString(time))
                // A missing volume is plotted as 0. The timestamp is stored in the entry's `data`.
                yVals.add(Entry((point.volume ?: 0.0).toFloat(), yVals.size).apply { data = time })
            }
            val set = LineDataSet(yVals, "")
            set.color = ContextCompat.getColor(context, R.color.fuel_chart_line)
            set.fillColor = ContextCompat.getColor(context, R.color.fuel_chart_fill)
            set.setDrawFilled(true)
            set.setDrawCircles(false)
            set.setDrawValues(false)
            chart.data = LineData(xVals, set)
            chart.legend.isEnabled = false
            chart.axisRight.isEnabled = false
            // Without `maxValue` the chart picks the top of the axis itself; the bottom is always
            // 0.
            item.maxValue?.let { chart.axisLeft.setAxisMaxValue(it) }
            chart.axisLeft.setAxisMinValue(0f)
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.setDrawMarkerViews(true)
            // A new marker is made on every bind, carrying this sensor's unit.
            chart.setMarkerView(LineMarkerView(context, item.unit))
            chart.setDescription("")
            chart.invalidate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterFuelChartListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_adapter_fuel_chart_list, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(sensorItems[position])

    override fun getItemCount(): Int = sensorItems.size
}
