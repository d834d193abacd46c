/*
 * Shows DeviceActionType values as buttons in a RecyclerView and diffs each submitted list with
 * DeviceActionTypeDiffCallback. onCreateViewHolder inflates the data-bound row, and
 * onBindViewHolder passes the item at that position to ViewHolder.bind. bind sets the item as the
 * binding's viewModel, then sets the button's icon and label from the resource ids that
 * DeviceActionHelper returns. A tap sends the bound item to the listener set through setListener.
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
import vn.pelrevex.common.models.action.DeviceActionType
import vn.pelrevex.common.utils.DeviceActionHelper
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListAdvancedBinding

class DeviceActionListAdvancedAdapter :
    ListAdapter<DeviceActionType, DeviceActionListAdvancedAdapter.ViewHolder>(
        DeviceActionTypeDiffCallback()
    ) {

    /**
     * This is read when a row is tapped, not when it is bound, so a listener set or cleared after
     * rows exist still takes effect. When it is null, taps do nothing.
     */
    private var mClickListener: ItemClickListener<DeviceActionType>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceActionType>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceActionListAdvancedBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_action_list_advanced, parent, false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewDeviceActionListAdvancedBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // This is set once per holder and reads binding.viewModel at tap time. A recycled
            // holder therefore reports the item it was last bound to, and a tap before any bind is
            // ignored.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
        }

        fun bind(item: DeviceActionType) {
            binding.viewModel = item
            // Pending binding writes run now, so they cannot later overwrite the icon and text set
            // by hand below.
            binding.executePendingBindings()

            val imageResourceId = DeviceActionHelper.getDrawableResourceId(item)
            val nameResourceId = DeviceActionHelper.getTitleResourceId(item)

            val icon = ContextCompat.getDrawable(context, imageResourceId)
            binding.actionButton.icon = icon
            binding.actionButton.text = context.resources.getString(nameResourceId)
        }
    }
}
