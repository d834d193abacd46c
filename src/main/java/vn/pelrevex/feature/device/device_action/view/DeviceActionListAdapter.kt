/*
 * Shows a list of DeviceActionType items in a RecyclerView and diffs list updates through
 * DeviceActionListDiffCallback. Each holder stores its item as the data-binding viewModel, sets
 * the title and icon from DeviceActionHelper resource ids, and reports clicks and long clicks to
 * an optional ItemClickListener.
 */
package vn.pelrevex.feature.device.device_action.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceActionBinding

class DeviceActionListAdapter :
    ListAdapter<DeviceActionType, DeviceActionListAdapter.ViewHolder>(DeviceActionListDiffCallback()) {

    /**
     * Holders read this field when a click happens, so a listener that is set or cleared later
     * also applies to rows already on screen.
     */
    private var mClickListener: ItemClickListener<DeviceActionType>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceActionType>?) {
        this.mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding: ViewItemDeviceActionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_action, parent, false
        )

        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceActionBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The handler uses the item stored in binding.viewModel, which bind sets. Before bind
            // runs it is null and the tap is ignored.
            binding.setClickListener { view: View ->
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }

            binding.setLongClickListener { view: View ->
                binding.viewModel?.let {
                    mClickListener?.onLongItemClicked(it)
                }

                // Returning true consumes the long press, so it does not also fire as a normal
                // click.
                true
            }
        }

        fun bind(item: DeviceActionType) {
            with(binding) {
                this.viewModel = item
                // Applies the binding at once so a recycled row does not briefly show the previous
                // item's data.
                executePendingBindings()
            }

            val titleResId = DeviceActionHelper.getTitleResourceId(item)
            val iconResId = DeviceActionHelper.getDrawableResourceId(item)
            val iconDrawable = ContextCompat.getDrawable(context, iconResId)

            binding.tvActionName.text = context.resources.getString(titleResId)
            binding.ivActionIcon.setImageDrawable(iconDrawable)
        }
    }
}
