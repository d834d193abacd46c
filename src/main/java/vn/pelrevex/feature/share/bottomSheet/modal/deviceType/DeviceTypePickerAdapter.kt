/*
 * Shows DeviceType rows in a type picker and forwards taps to a DeviceTypePickerListener. Lists
 * submitted to the ListAdapter are diffed with DeviceTypeDiffCallback. Each bind sets the row's
 * viewModel and then installs a new click listener that captures that bind's item.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.devicetype.DeviceType
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDeviceTypePickerBinding

class DeviceTypePickerAdapter : ListAdapter<DeviceType, DeviceTypePickerAdapter.ViewHolder>(DeviceTypeDiffCallback()) {

    /**
     * Null until setClickListener is called, so taps before then do nothing.
     */
    private var mListener: DeviceTypePickerListener? = null

    fun setClickListener(listener: DeviceTypePickerListener) {
        mListener = listener
    }

    inner class ViewHolder(private val binding: ViewItemDeviceTypePickerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeviceType) {
            binding.viewModel = item
            binding.executePendingBindings()
            // Replaced on every bind, so a recycled holder reports its newest item. The viewModel
            // check only skips taps on a binding with no item, and the value passed on is the
            // captured item.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let {
                    mListener?.onDeviceTypeClicked(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemDeviceTypePickerBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_type_picker,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Implemented by the host screen to receive the chosen DeviceType.
     */
    interface DeviceTypePickerListener {
        fun onDeviceTypeClicked(item: DeviceType)
    }
}
