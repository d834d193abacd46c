/*
 * Binds each sensor in the list to a row holding a line chart of its readings. updateList swaps in
 * a whole new list and redraws every row. onCreateViewHolder inflates the data-bound layout. bind
 * turns the sensor's readings into chart entries, labels and axis bounds each time a row is shown.
 */
package vn.pelrevex.feature.account.ui.reports.temperatureChart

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
import vn.pelrevex.domain.models.sensor.temperature.TemperatureChartSensor
import vn.pelrevex.feature.account.R
import vn.pelrevex.feature.account.databinding.ViewAdapterTemperatureChartListBinding
import vn.pelrevex.feature.account.views.LineMarkerView

/**
 * One row per temperature sensor: its name and unit, and the temperature over time as a line chart
 * bounded by the sensor's min and max, whose marker shows the temperature and time.
 */
class TemperatureChartListAdapter : RecyclerView.Adapter<TemperatureChartListAdapter.ViewHolder>() {
    private var sensorItems: List<TemperatureChartSensor> = emptyList()

    /**
     * The given list is kept as is, and all rows are rebound with no per-item diffing.
     */
    fun updateList(items: List<TemperatureChartSensor>) {
        sensorItems = items
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ViewAdapterTemperatureChartListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TemperatureChartSensor) {
            binding.viewModel = item
            // Pending bindings are applied first, so a later binding pass does not overwrite the
            // texts set below.
            binding.executePendingBindings()
            binding.tvSensorName.text = item.name ?: ""
            binding.tvSensorUnit.text = item.unit
            val chart = binding.sensorChart
            val xVals = ArrayList<String?>()
            val yVals = ArrayList<Entry>()
            // Readings without a timestamp are skipped. The x index comes from yVals.size rather
            // than i, which keeps labels and entries paired: readings at t0, null and t2 give
            // entries at x 0 and 1 with two labels.
            item.details.orEmpty().forEachIndexed { i, point ->
                val time = point.timestampUtc ?: return@forEachIndexed
                xVals.add(DateTimeHelper.timeUtcToHHmmssString(time))
                // A missing temperature is plotted as 0. The timestamp is kept on the entry for
                // the marker to read.
                yVals.add(Entry((point.temperature ?: 0.0).toFloat(), yVals.size).apply { data = time })
            }
            val set = LineDataSet(yVals, "")
            set.color = ContextCompat.getColor(context, R.color.temperature_chart_line)
            set.fillColor = ContextCompat.getColor(context, R.color.temperature_chart_fill)
            set.setDrawFilled(true)
            set.setDrawCircles(false)
            set.setDrawValues(false)
            chart.data = LineData(xVals, set)
            chart.legend.isEnabled = false
            chart.axisRight.isEnabled = false
            // The maximum bound is set only when the sensor has one, while the minimum falls back
            // to 0.
            item.maxValue?.let { chart.axisLeft.setAxisMaxValue(it) }
            chart.axisLeft.setAxisMinValue(item.minValue ?: 0f)
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.setDrawMarkerViews(true)
            // A new marker is built on each bind so that it carries this sensor's unit.
            chart.setMarkerView(LineMarkerView(context, item.unit))
            chart.setDescription("")
            chart.invalidate()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewAdapterTemperatureChartListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.view_adapter_temperature_chart_list, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(sensorItems[position])

    override fun getItemCount(): Int = sensorItems.size
}
