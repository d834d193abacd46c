/*
 * Shows DeviceAction objects as buttons in a RecyclerView and diffs each submitted list with
 * DeviceActionDiffCallback. Each item carries its own drawable and string resource ids.
 * ViewHolder.bind uses them directly for the button's icon and label. A tap sends the item
 * currently bound to the holder to the listener set through setListener.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.models.action.DeviceAction
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListSmartBinding

class DeviceActionListSmartAdapter :
    ListAdapter<DeviceAction, DeviceActionListSmartAdapter.ViewHolder>(
        DeviceActionDiffCallback()
    ) {

    /**
     * This is checked at click time, so replacing it with setListener affects rows that are
     * already shown. Null silently drops taps.
     */
    private var mClickListener: ItemClickListener<DeviceAction>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceAction>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceActionListSmartBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_action_list_smart, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewDeviceActionListSmartBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The holder keeps one listener for its whole life and takes the item from
            // binding.viewModel at tap time. A holder that has not been bound yet has a null
            // viewModel and reports nothing.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
        }

        fun bind(item: DeviceAction) {
            binding.viewModel = item
            // Pending binding writes are flushed before the manual icon and text assignments, so a
            // deferred binding pass cannot replace them.
            binding.executePendingBindings()

            val icon = ContextCompat.getDrawable(context, item.imageResourceId)
            binding.actionButton.icon = icon
            binding.actionButton.text = context.resources.getString(item.nameResourceId)
        }
    }
}
