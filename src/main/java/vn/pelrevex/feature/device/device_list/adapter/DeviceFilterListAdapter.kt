/*
 * Shows device status filters as selectable chips, each labelled with its localized status name
 * and item count. The owner pushes a whole new list through updateList and receives taps through
 * the EventListener set with setListener. Selection styling comes only from each item's isSelected
 * flag; the adapter stores no selection state of its own.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.models.device.DeviceFilterItem
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewAdapterDeviceFilterItemBinding

class DeviceFilterListAdapter : RecyclerView.Adapter<DeviceFilterListAdapter.ViewHolder>() {
    private var mClickListener: EventListener? = null
    var items: List<DeviceFilterItem> = listOf()

    fun setListener(itemClickListener: EventListener?) {
        this.mClickListener = itemClickListener
    }

    /**
     * Replaces the whole list and redraws every row with no diffing, so callers must pass a full
     * list that already carries the new selection state.
     */
    fun updateList(list: List<DeviceFilterItem>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = DataBindingUtil.inflate<ViewAdapterDeviceFilterItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_adapter_device_filter_item, parent, false
        )

        return ViewHolder(itemBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): DeviceFilterItem {
        return items[position]
    }

    interface EventListener {
        fun onFilterItemClick(filter: DeviceFilterItem, position: Int)
    }

    inner class ViewHolder(
        private val binding: ViewAdapterDeviceFilterItemBinding,
        private val context: Context,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Registered once per holder, this reads the currently bound viewModel at tap time, so
            // a recycled holder reports its latest item. A tap before any bind, with viewModel
            // still null, is ignored, and adapterPosition is taken at the moment of the tap.
            binding.setClickListener {
                binding.viewModel?.let { filter ->
                    mClickListener?.onFilterItemClick(filter, adapterPosition)
                }
            }
        }

        fun bind(item: DeviceFilterItem) {
            binding.viewModel = item
            // Applies the layout's bound values now rather than on a later frame, so they cannot
            // overwrite the text and colors set by hand below.
            binding.executePendingBindings()

            // Set text and color
            val title = item.statusFilter.getLocalizedName(context)
            // A status named "X" with totalItems 5 shows as "X - 5".
            binding.title.text = String.format("%s - %s", title, item.totalItems)

            // Colors
            val colorPrimary = ContextCompat.getColor(context, R.color.common_active)
            val colorTransparent = ContextCompat.getColor(context, R.color.transparent)
            val colorTextNonSelected = ContextCompat.getColor(context, R.color.color_gray_dark)
            val colorBorderNonSelected = ContextCompat.getColor(context, R.color.color_gray_light)

            // Both branches set stroke, background and text color, so a recycled view never keeps
            // the previous item's styling.
            if (item.isSelected) {
                binding.cardView.strokeColor = colorPrimary
                binding.cardView.setCardBackgroundColor(colorPrimary)
                binding.title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            } else {
                binding.cardView.strokeColor = colorBorderNonSelected
                binding.cardView.setCardBackgroundColor(colorTransparent)
                binding.title.setTextColor(colorTextNonSelected)
            }
        }
    }
}
