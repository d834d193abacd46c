/*
 * Shows DeviceIcon items in a RecyclerView with data-bound cells and tints each icon by whether it
 * is selected. Taps go to one optional listener. ListAdapter diffs submitted lists with
 * DeviceIconDiffCallback. onCreateViewHolder inflates a binding, and onBindViewHolder passes the
 * item at that position to ViewHolder.bind.
 */
package vn.pelrevex.feature.device.device_edit.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceIconGridBinding

class DeviceIconGridAdapter : ListAdapter<DeviceIcon, DeviceIconGridAdapter.ViewHolder>(
    DeviceIconDiffCallback()
) {
    inner class ViewHolder(
        private val binding: ViewAdapterDeviceIconGridBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The click handler is set once per holder and reads the item bound at tap time from
            // binding.viewModel, so a recycled holder reports its current item. A tap before any
            // bind, or with no listener set, does nothing.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { model -> mClickListener?.onItemClicked(model) }
            }
        }

        fun bind(item: DeviceIcon) {
            binding.viewModel = item
            binding.executePendingBindings()

            // isSelected is compared to true, so null counts as unselected and gets the grey tint.
            val color = if (item.isSelected == true) {
                R.color.colorPrimary
            } else {
                R.color.colorDarkGrey
            }
            binding.deviceIcon.setImageResource(item.resourceSideId)
            binding.deviceIcon.setColorFilter(ContextCompat.getColor(context, color))
        }
    }

    private var mClickListener: ItemClickListener<DeviceIcon>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceIcon>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewAdapterDeviceIconGridBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_device_icon_grid, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
