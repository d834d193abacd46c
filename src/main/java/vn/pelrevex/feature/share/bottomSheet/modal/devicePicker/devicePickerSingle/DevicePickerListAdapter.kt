/*
 * Shows DeviceDetail rows in a single-device picker and reports which row the user taps.
 * ListAdapter diffs each submitted list with DeviceDiffCallback. onCreateViewHolder inflates a
 * data-bound row, and onBindViewHolder passes the item to ViewHolder.bind, which sets the
 * binding's viewModel and also fills the text views directly. Each holder gets its click listener
 * once, and at tap time it forwards the currently bound viewModel to whatever listener setListener
 * last stored.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.devicePickerSingle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemDevicePickerListBinding
import vn.pelrevex.feature.share.bottomSheet.modal.devicePicker.DeviceDiffCallback

class DevicePickerListAdapter : ListAdapter<DeviceDetail, DevicePickerListAdapter.ViewHolder>(DeviceDiffCallback()) {
    /**
     * Nullable, so taps are ignored until setListener supplies a listener or after it is cleared
     * with null.
     */
    private var mClickListener: DevicePickerListClickListener? = null

    fun setListener(itemClickListener: DevicePickerListClickListener?) {
        mClickListener = itemClickListener
    }

    inner class ViewHolder(private val binding: ViewItemDevicePickerListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once when the holder is created. It reads binding.viewModel at tap time instead
            // of capturing an item, so a recycled holder reports the device it currently shows.
            binding.clickListener = View.OnClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item)
                }
            }
        }

        fun bind(item: DeviceDetail) {
            binding.viewModel = item
            binding.executePendingBindings()
            // A missing name, IMEI or user name shows as "-". For example, a null imei gives
            // "IMEI: -", and userName "abc" gives the account label, a colon and "abc".
            val account = context.getString(R.string.account_account)
            val iconResId = DeviceIconHelper.getSideIconResourceId(item)
            binding.deviceIcon.setImageResource(iconResId)
            binding.deviceName.text = item.name ?: "-"
            binding.deviceImei.text = String.format("IMEI: %s", item.imei ?: "-")
            binding.userName.text = String.format("%s: %s", account, item.userName ?: "-")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemDevicePickerListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_picker_list,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
