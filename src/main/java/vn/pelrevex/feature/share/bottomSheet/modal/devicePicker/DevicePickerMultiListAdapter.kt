/*
 * Shows DeviceDetail rows with a checkbox so several devices can be picked. Selection is held in
 * each item's isSelected flag. A row tap flips that flag in place, redraws the row and tells the
 * listener, and getSelectedItems reads the flags back from the current list.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDeviceMultiPickerListBinding

class DevicePickerMultiListAdapter: ListAdapter<DeviceDetail, DevicePickerMultiListAdapter.ViewHolder>(DeviceDiffCallback()) {
    interface DeviceMultiPickerListClickListener {
        fun onSelectedItem(item: DeviceDetail)
    }

    private var mListener: DeviceMultiPickerListClickListener? = null

    fun setClickListener(listener: DeviceMultiPickerListClickListener) {
        mListener = listener
    }
    inner class ViewHolder(private val binding: ViewItemDeviceMultiPickerListBinding,private val context:Context) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DeviceDetail) {
            binding.viewModel = item
            binding.executePendingBindings()

            // The checkbox only mirrors isSelected and is reset from the item on every bind, so
            // recycled rows show the right state.
            binding.checkBox.isChecked = item.isSelected

            val tripString = context.getString(R.string.account_account)
            val sideIconId = DeviceIconHelper.getSideIconResourceId(item)
            binding.deviceIcon.setImageResource(sideIconId)
            // A missing name, IMEI or user name shows as "-", so a null IMEI gives "IMEI: -".
            binding.deviceName.text = item.name ?: "-"
            binding.deviceImei.text = String.format("IMEI: %s", item.imei  ?: "-" )
            binding.userName.text = String.format("%s: %s", tripString, item.userName ?: "-"  )


            // Set again on each bind so the lambda captures the item now shown. The flag is
            // flipped before notifyItemChanged so the rebind draws the new checkbox state, and the
            // listener is told after that.
            binding.setClickListener {
                binding.viewModel?.let {
                    item.isSelected = !item.isSelected
                    notifyItemChanged(adapterPosition)
                    mListener?.onSelectedItem(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemDeviceMultiPickerListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_multi_picker_list,
            parent,
            false
        )
        return ViewHolder(binding,parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }
    /**
     * Returns the items whose flag is set, in list order, and an empty list when none are picked.
     */
    fun getSelectedItems(): List<DeviceDetail> {
        return currentList.filter { it.isSelected }
    }
}
