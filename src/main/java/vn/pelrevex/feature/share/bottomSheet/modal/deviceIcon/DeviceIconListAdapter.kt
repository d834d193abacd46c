/*
 * Shows DeviceIcon items in a RecyclerView, each row inflated through data binding and filled with
 * the item's image and name. ListAdapter diffs submitted lists with DeviceIconDiffCallback;
 * onBindViewHolder passes the item at each position to the holder's bind. Row clicks reach the one
 * listener given to setListener, with the item bound to that row.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.domain.models.device.DeviceIcon
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewAdapterDeviceIconListBinding

class DeviceIconListAdapter :
    ListAdapter<DeviceIcon, DeviceIconListAdapter.ViewHolder>(DeviceIconDiffCallback()) {
    /**
     * Stays null until setListener is called; clicks before then are dropped.
     */
    private var mClickListener: EventListener? = null

    interface EventListener {
        fun onItemClicked(item: DeviceIcon)
    }

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDeviceIconListBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder but reads viewModel at click time, so a recycled row reports its
            // current item and an unbound row reports nothing.
            binding.setClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
        }

        fun bind(item: DeviceIcon) {
            binding.viewModel = item
            // Applies pending bindings now rather than on the next frame.
            binding.executePendingBindings()
            LogHelper.logDebug(javaClass, "bind device-icon for : $item")

            binding.itemIcon.setImageResource(item.resourceSideId)
            binding.itemName.text = item.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val withDataBinding: ViewAdapterDeviceIconListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_device_icon_list,
            parent,
            false
        )

        return ViewHolder(withDataBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val device = getItem(position)
        holder.bind(device)
    }
}
