/*
 * Binds each device as a row showing a status-coloured icon, the name, a status label, a speed or
 * duration line, an address or geofence name, and a horizontal sensor strip. The device's status
 * string and helper lookups decide the colour, the label and the second line. List diffing, the
 * click listener and iconDisplayMode come from DeviceListBaseAdapter. Click handlers read the
 * device currently held by the binding, so a recycled holder always reports the device it now
 * shows.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListAdvancedBinding
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter

class DeviceListAdvancedAdapter: DeviceListBaseAdapter<DeviceListAdvancedAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_list_advanced, parent, false
        )

        return ViewHolder(
            binding = binding as ViewItemDeviceListAdvancedBinding,
            context = parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceListAdvancedBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken once from the inflated layout, so each bind can restore it after an earlier
         * geofence row on this recycled view swapped the icon.
         */
        private val defaultAddressIcon = binding.iconAddress.drawable

        init {
            binding.setClickListener { view ->
                val item = binding.viewModel
                if (item != null) {
                    mClickListener?.onItemClicked(item)
                }
            }

            binding.setLongClickListener { view ->
                val item = binding.viewModel
                if (item != null) {
                    mClickListener?.onLongItemClicked(item)
                }
                // Returning true consumes the long press, so a normal click does not also fire.
                true
            }
        }

        fun bind(item: Device) {
            binding.viewModel = item
            binding.executePendingBindings()

            val statusString = item.status ?: ""
            val iconResource = DeviceIconHelper.getSideIconResourceId(item)
            val colorResource = DeviceHelper.getStatusColorResourceId(item)
            val status = ContextCompat.getColor(
                context,
                colorResource
            )
            val status_text = DeviceHelper.getStatusStringResourceId(item)
            // statusDuration is treated as seconds and converted to a readable duration.
            val lastStatusUpdate = DateTimeHelper.durationFromSecondsFull(context, item.statusDuration.toFloat())
            // The status is compared without regard to case. A running device shows its speed,
            // with null shown as "0 km/h"; every other status shows the duration in parentheses.
            val duration = if (statusString.uppercase() == "RUN") {
                "${item.speed ?: 0} km/h"
            } else {
                "($lastStatusUpdate)"
            }
            // For these statuses the second line is left blank.
            val lastUpdate = if (statusString.uppercase() == "INACTIVE" || statusString.uppercase() == "NODATA" || statusString.uppercase() == "INACTIVE") "" else duration

            binding.icon.setImageResource(iconResource)
            // 0: stroked outline, 1: solid background with white icon, otherwise circle outline
            if(iconDisplayMode == 0)
            {
                // The status colour tints both the glyph and the outlined background, so the frame
                // and icon match.
                binding.icon.setColorFilter(status)
                val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_stroke)
                binding.icon.background = drawable
                binding.icon.background.setTint(status)
            }
            else if(iconDisplayMode == 1)
            {
                // In solid mode the glyph turns white over a background tinted with the status
                // colour.
                binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
                val drawable = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_solid)
                binding.icon.background = drawable
                binding.icon.background.setTint(status)
            }
            else{
                binding.icon.setColorFilter(status)
                val drawable = ContextCompat.getDrawable(context, R.drawable.circle_stroke)
                binding.icon.background = drawable
                binding.icon.background.setTint(status)
            }

            binding.name.text = item.nameOrPlate
            binding.status.text = context.getString(status_text)
            binding.status.setTextColor(status)
            binding.statusDuration.text = lastUpdate
            // Falls back to "..." when there is no geocoded address.
            var address = item.geocode?.address ?: "..."
            // Reset on every bind, so a recycled row does not keep the geofence icon.
            binding.iconAddress.setImageDrawable(defaultAddressIcon)

            // A named geofence replaces the address text and swaps in the pentagon icon; a
            // geofence without a name leaves the address shown.
            item.geofenceObj?.let {
                it.name?.let { name ->
                    address = name
                    val iconSrc = ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_outline_pentagon_24
                    )
                    binding.iconAddress.setImageDrawable(iconSrc)
                }
            }

            binding.tvAddress.text = address

            // A new sensor adapter is made for each bound row and stored in the base class field,
            // which then points at the most recently bound row's adapter.
            sensorListAdapter = DeviceItemSensorAdapter()
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.sensorList.layoutManager = layoutManager
            binding.sensorList.adapter = sensorListAdapter

            // The strip is hidden when the device reports no sensors, so no empty space is left.
            if (item.hasSensors()) {
                binding.sensorList.visibility = View.VISIBLE
                sensorListAdapter?.updateList(item.sensorList)
            } else {
                binding.sensorList.visibility = View.GONE
            }
        }

    }
}
