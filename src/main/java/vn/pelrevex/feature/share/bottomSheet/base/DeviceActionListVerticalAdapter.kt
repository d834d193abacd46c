/*
 * Shows DeviceActionType values as buttons in a RecyclerView using the
 * view_device_action_list_galaxy row layout, and diffs each list with
 * DeviceActionTypeDiffCallback. Rows are inflated with the parent's context. Each bind puts the
 * item into the binding as viewModel and maps it through DeviceActionHelper to a drawable and a
 * string for the button. Taps send the bound item to the listener set through setListener.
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
import vn.pelrevex.feature.share.databinding.ViewDeviceActionListGalaxyBinding

class DeviceActionListVerticalAdapter :
    ListAdapter<DeviceActionType, DeviceActionListVerticalAdapter.ViewHolder>(
        DeviceActionTypeDiffCallback()
    ) {

    /**
     * This may be null or replaced at any time. Taps look it up when they happen, so they always
     * reach the listener set most recently.
     */
    private var mClickListener: ItemClickListener<DeviceActionType>? = null

    fun setListener(itemClickListener: ItemClickListener<DeviceActionType>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDeviceActionListGalaxyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_device_action_list_galaxy, parent, false
        )
        // The parent's context is kept to load the drawable and string each time the holder is
        // bound.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewDeviceActionListGalaxyBinding,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The tap handler is created once per holder and reads the viewModel set by the latest
            // bind. It does nothing until bind has run.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { viewModel ->
                    mClickListener?.onItemClicked(viewModel)
                }
            }
        }

        fun bind(item: DeviceActionType) {
            binding.viewModel = item
            // Binding expressions are forced to run before the icon and text are assigned, so no
            // deferred binding pass can overwrite those values afterwards.
            binding.executePendingBindings()

            // Both ids come from DeviceActionHelper and depend only on the DeviceActionType, so
            // the same type always shows the same icon and label.
            val imageResourceId = DeviceActionHelper.getDrawableResourceId(item)
            val nameResourceId = DeviceActionHelper.getTitleResourceId(item)

            val icon = ContextCompat.getDrawable(context, imageResourceId)
            binding.actionButton.icon = icon
            binding.actionButton.text = context.resources.getString(nameResourceId)
        }
    }
}
