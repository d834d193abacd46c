/*
 * Renders each Device as a row in the expert layout of a RecyclerView list, with status colour,
 * status duration, address or geofence name, and a horizontal sensor strip. onCreateViewHolder
 * inflates the data-binding layout, and onBindViewHolder hands the device at that position to
 * ViewHolder.bind, which fills every view. Click and long-click are forwarded to mClickListener
 * with the device bound at that moment. Shared fields such as iconDisplayMode and
 * serverTimestampUtc are read on every bind, so a change to them shows only in rows bound
 * afterwards.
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
import vn.pelrevex.domain.models.signal.IOSignal
import vn.pelrevex.domain.models.signal.IOSignalType
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListExpertBinding
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter

class DeviceListExpertAdapter : DeviceListBaseAdapter<DeviceListExpertAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The generic inflate is cast to the generated binding type. Passing false leaves
        // attaching the row to RecyclerView.
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_list_expert,
            parent, false
        ) as ViewItemDeviceListExpertBinding
        return ViewHolder(itemBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewItemDeviceListExpertBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout's original address icon is captured once. Each bind restores it before the
         * fence check, so a recycled row that showed a fence icon does not keep it.
         */
        private val defaultAddressIcon = binding.iconAddress.drawable

        init {
            // The listener reads binding.viewModel when tapped, not when set, so one listener
            // serves every device the holder later shows. With no device bound, nothing is
            // reported.
            binding.setClickListener { view ->
                val viewModel = binding.viewModel
                viewModel?.let { mClickListener?.onItemClicked(it) }
            }
            binding.setLongClickListener {
                val viewModel = binding.viewModel
                viewModel?.let {
                    mClickListener?.onLongItemClicked(it)
                }
                // Returning true consumes the long press, so a plain click is not also delivered
                // for it.
                true
            }
        }

        // Elapsed time since the matching IO signal started, formatted in parentheses
        private fun getIoSignalDuration(ioList: List<IOSignal>?, signalType: IOSignalType): String {
            // Only the first signal whose type equals the type value of signalType is used.
            val signal = ioList?.find { it.type == signalType.type }
            if (signal != null && signal.startTime != null) {
                // The span is server time minus signal start, in seconds. For example, 1000 and
                // 880 give 120, formatted inside parentheses.
                val spanSeconds = serverTimestampUtc - signal.startTime!!
                return "(${DateTimeHelper.durationFromSecondsFull(context, spanSeconds.toFloat())})"
            }
            // An empty string is returned when the list is null, has no matching signal, or the
            // signal has no start time.
            return ""
        }

        fun bind(item: Device) {
            binding.viewModel = item
            // Pending binding expressions are applied now, so the explicit view assignments below
            // are not overwritten by a later binding pass.
            binding.executePendingBindings()

            val iconResourceId = DeviceIconHelper.getSideIconResourceId(item)
            val statusResColor = DeviceHelper.getStatusColorResourceId(item)
            val statusColor = ContextCompat.getColor(context, statusResColor)
            val statusString = DeviceHelper.getStatusStringResourceId(item)

            val statusDuration =
                DeviceHelper.getStatusDurationDisplayText(
                    context,
                    item,
                    2,
                    serverTimestampUtc
                )

            // side icon
            binding.icon.setImageResource(iconResourceId)

            // set icon color
            if (iconDisplayMode == 0) {
                // iconDisplayMode 0 gives a status-coloured glyph on a stroked rounded rectangle.
                // Mode 1 gives a white glyph on a solid one. Any other value gives a stroked
                // circle. The background is replaced on every bind and then tinted with the status
                // colour.
                binding.icon.setColorFilter(statusColor)
                val iconBg = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_stroke)
                binding.icon.background = iconBg
                binding.icon.background.setTint(statusColor)
            } else if (iconDisplayMode == 1) {

                binding.icon.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorWhite)
                )
                val iconBg = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_solid)
                binding.icon.background = iconBg
                binding.icon.background.setTint(statusColor)
            } else {
                binding.icon.setColorFilter(statusColor)
                val iconBg = ContextCompat.getDrawable(context, R.drawable.circle_stroke)
                binding.icon.background = iconBg
                binding.icon.background.setTint(statusColor)
            }

            // device name
            binding.name.text = item.nameOrPlate

            binding.status.text = context.getString(statusString)
            binding.status.setTextColor(statusColor)

            binding.statusDuration.text = statusDuration

            // The geocoded address is shown, or "..." when the geocode or its address is null.
            val addressFinalFb = item.geocode?.address ?: "..."
            var addressFinalTb = addressFinalFb

            // handle show fence
            binding.iconAddress.setImageDrawable(defaultAddressIcon)
            val fence = item.geofenceObj
            if(fence != null) {

                // A fence with a name replaces the address text and icon. A fence whose name is
                // null leaves the address and the default icon.
                fence.name?.let {
                    // set icon
                    val iconDrawable= ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_outline_pentagon_24
                    )
                    binding.iconAddress.setImageDrawable(iconDrawable)

                    addressFinalTb = it
                }
            }

            binding.tvAddress.text = addressFinalTb

            // A new sensor adapter and horizontal layout manager are created on every bind. The
            // shared sensorListAdapter field therefore holds the adapter of the most recently
            // bound row.
            sensorListAdapter = DeviceItemSensorAdapter()
            val sensorListLayoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            binding.sensorList.layoutManager = sensorListLayoutManager
            binding.sensorList.adapter = sensorListAdapter
            // Rows without sensors hide the strip with GONE, so the row takes no space for it.
            if(item.hasSensors()) {
                binding.sensorList.visibility = View.VISIBLE
                sensorListAdapter?.updateList(item.sensorList)
            } else {
                binding.sensorList.visibility = View.GONE
            }
        }
    }
}
