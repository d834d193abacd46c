/*
 * Binds GovDevice items into data-bound RecyclerView rows. ListAdapter diffs each submitted list,
 * first on device id and then on equality, to decide which rows to move or rebind.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.qcvnAlertDevices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.domain.models.alertGov.GovDevice
import vn.pelrevex.feature.share.BR
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewItemQcvnStandardDeviceBinding

/**
 * Rows of the devices that are not sending to the government server; the row layout shows the
 * device through its viewModel variable.
 */
class GovDeviceAdapter : ListAdapter<GovDevice, GovDeviceAdapter.ViewHolder>(GovDeviceDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        val binding = DataBindingUtil.inflate<ViewItemQcvnStandardDeviceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_qcvn_standard_device,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ViewItemQcvnStandardDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GovDevice) {
            binding.setVariable(BR.viewModel, item)
            // Applies the new device at once, so a recycled row does not keep showing the previous
            // device until the next frame.
            binding.executePendingBindings()
        }
    }

    /** Devices are the same row when their ids match; any other change rebinds it. */
    class GovDeviceDiffCallback : DiffUtil.ItemCallback<GovDevice>() {
        override fun areItemsTheSame(oldItem: GovDevice, newItem: GovDevice): Boolean {
            // A matching deviceId keeps the row in place even when other fields change; those
            // changes are then checked by areContentsTheSame.
            return oldItem.deviceId == newItem.deviceId
        }

        override fun areContentsTheSame(oldItem: GovDevice, newItem: GovDevice): Boolean {
            // Relies on GovDevice's equals; when it reports a difference, the row is rebound with
            // the new item.
            return oldItem == newItem
        }
    }
}
