/*
 * Shows a list of Device items. Each row shows an icon, the name, the plate or name, the IMEI, the
 * update time and a status, and the status colour tints both the status text and the icon. Rows
 * come from a data-bound layout and are filled in bind. A tap on a row goes to the listener set
 * with setListener, which gets the device bound to that row at the moment of the tap.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceMarkerPicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.nimblehq.common.extensions.isNotNullOrEmpty

import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDeviceMarkerPickerListBinding

class DeviceMarkerListAdapter : ListAdapter<Device, DeviceMarkerListAdapter.ViewHolder>(DeviceDiff()) {

    interface DeviceMarkerAdapterListener {
        fun onItemClicked(item: Device)
    }

    /**
     * Nullable, and it can be set or cleared at any time; taps are dropped while it is null.
     */
    private var clickListener: DeviceMarkerAdapterListener? = null

    fun setListener(itemClickListener: DeviceMarkerAdapterListener?) {
        clickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewItemDeviceMarkerPickerListBinding, private val context:Context) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Installed once per holder and reads binding.viewModel only when tapped, so a
            // recycled holder reports the device it was last bound to, and a tap before any bind
            // does nothing.
            binding.setClickListener {
                binding.viewModel?.let { clickListener?.onItemClicked(it) }
            }
        }

        fun bind(item: Device) {
            binding.viewModel = item
            // Flushes pending binding updates now, so the texts and colours set by hand below are
            // applied after them.
            binding.executePendingBindings()

            val mapIconId = DeviceIconHelper.getTopIconResourceId(item)
            binding.iconImage.setImageResource(mapIconId)

            binding.deviceName.text = item.getNameOrPlate()
            // Falls back to the name when the plate is null or empty: with plate "" and name
            // "Truck 1", the row shows "Truck 1".
            binding.deviceLicense.text = if (item.numberPlate.isNotNullOrEmpty()) item.numberPlate else item.name

            val statusColorId = DeviceHelper.getStatusColorResourceId(item)
            val statusColor = context.getColor(statusColorId)

            binding.deviceImei.text = item.imei
            binding.statusTime.text = DeviceHelper.getUpdateDateTime(item)
            binding.status.setTextColor(statusColor)
            binding.iconImage.setColorFilter(statusColor)
            binding.status.text = context.getString(DeviceHelper.getStatusStringResourceId(item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemDeviceMarkerPickerListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_marker_picker_list,
            parent,
            false
        )
        return ViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
