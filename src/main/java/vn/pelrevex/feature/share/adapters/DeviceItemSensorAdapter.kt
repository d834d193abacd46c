/*
 * Lists a device's sensors, choosing between a fuel layout and a general sensor layout for each
 * row. Unless the sensor view is switched on, every row uses view type 0 and the general layout.
 * When it is on, the type comes from the sensor's SensorHelper type. onCreateViewHolder and
 * onBindViewHolder both map type 1 to FuelViewHolder and every other type to NormalViewHolder, and
 * the casts made while binding rely on that shared mapping.
 */
package vn.pelrevex.feature.share.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.R
import vn.pelrevex.common.models.SensorType
import vn.pelrevex.common.utils.SensorHelper
import vn.pelrevex.domain.models.sensor.Sensor
import vn.pelrevex.feature.share.databinding.ViewDeviceListSensorItemBinding
import vn.pelrevex.feature.share.databinding.ViewDeviceSensorFuelItemBinding

internal class DeviceItemSensorAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this directly does not notify the RecyclerView; updateList replaces the list and
     * redraws all rows.
     */
    var items: List<Sensor> = listOf()
    private var serIsUserSensorView: Boolean = false

    override fun getItemViewType(position: Int): Int {
        return if (!serIsUserSensorView) {
            0
        } else {
            // Sensors whose type reports viewItemAdapterId 1 get the fuel layout; any other id
            // falls through to the general layout.
            SensorHelper.getSensorType(getItem(position)).viewItemAdapterId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            1 -> {
                val view = ViewDeviceSensorFuelItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                FuelViewHolder(view, parent.context)
            }

            else -> {
                val view = ViewDeviceListSensorItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                NormalViewHolder(view, parent.context)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed here rather than read from the holder, so it must give the same
        // answer it gave when the holder was created.
        if (getItemViewType(position) == 1) {
            (holder as FuelViewHolder).setup(getItem(position), position)
        } else {
            (holder as NormalViewHolder).setup(getItem(position), position)
        }
    }

    fun updateList(list: List<Sensor>) {
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside items.
     */
    fun getItem(id: Int) : Sensor {
        return items[id]
    }

    /**
     * Switching the flag changes the view type of rows, so all rows are rebound with their types
     * recomputed.
     */
    fun setUseSensorView(value: Boolean) {
        this.serIsUserSensorView = value
        notifyDataSetChanged()
    }

    inner class NormalViewHolder(
        private val binding: ViewDeviceListSensorItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun setup(item: Sensor, position: Int) {
            binding.executePendingBindings()
            val iconId = SensorHelper.getIconResourceId(item)
            binding.sensorIcon.setImageResource(iconId)

            binding.sensorValue.text = item.getFormattedDisplayOther()

            // A null online flag counts as offline, so the value is drawn in gray.
            val isOnline = item.isOnline ?: false
            val sensorType = SensorHelper.getSensorType(item)
            // Online sensors take the color tied to their sensor type, for example a type whose
            // colorResourceId is red shows a red value.
            val textColor = if (isOnline) {
                ContextCompat.getColor(context, sensorType.colorResourceId)
            } else {
                ContextCompat.getColor(context, R.color.color_gray_dark)
            }

            binding.sensorValue.setTextColor(textColor)
        }
    }

    inner class FuelViewHolder(
        private val binding: ViewDeviceSensorFuelItemBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {

        fun setup(item: Sensor, position: Int){
            binding.executePendingBindings()
            binding.fuelView.updateUI(item)
        }
    }
}
