/*
 * Shows global device search results as a RecyclerView list. The ListAdapter base diffs each
 * submitted list with DeviceDetailDiffCallback. onCreateViewHolder inflates a data-bound row, and
 * onBindViewHolder passes the item to ViewHolder.bind. bind stores the item as the binding's
 * viewModel and fills the texts and icon. Row taps reach whichever DeviceClickListener is stored
 * when the tap happens, so setListener can be called before or after lists are submitted.
 */
package vn.pelrevex.feature.share.ui.searchDevice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.feature.share.R
import vn.pelrevex.feature.share.databinding.ViewSearchDeviceGlobalListBinding

class SearchDeviceGlobalAdapter : ListAdapter<DeviceDetail, SearchDeviceGlobalAdapter.ViewHolder>(
    DeviceDetailDiffCallback()
) {
    /**
     * Stays null until setListener gets a non-null listener; while null, row taps are ignored.
     */
    private var mClickListener: DeviceClickListener<DeviceDetail>? = null

    fun setListener(itemClickListener: DeviceClickListener<DeviceDetail>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewSearchDeviceGlobalListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_search_device_global_list,
            parent,
            false
        )
        // The holder keeps the parent's context for its string and drawable lookups in bind.
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ViewSearchDeviceGlobalListBinding, private val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder in init rather than in bind. It reads binding.viewModel at tap
            // time, so a recycled holder reports the item it was last bound to.
            binding.setClickListener {
                binding.viewModel?.let { item ->
                    mClickListener?.onItemClicked(item)
                }
            }
        }

        fun bind(item: DeviceDetail) {
            binding.viewModel = item
            // Applies the new viewModel right away instead of on the next frame, so a recycled row
            // does not briefly show the previous item's bound values.
            binding.executePendingBindings()

            // Each missing field is shown as "-".
            val deviceName = item.name ?: "-"
            val deviceImei = item.imei ?: "-"
            val deviceType = item.typeName ?: "-"
            val account =  context.getString(R.string.account_account)
            val phone = context.getString(R.string.account_profile_phone)


            binding.deviceName.text = deviceName
            // For example, a null imei with typeName "X" gives "IMEI: - (X)".
            binding.deviceImei.text = String.format("IMEI: %s (%s)", deviceImei, deviceType)
            binding.deviceSIM.text = String.format("SIM: %s", item.simno ?: "-")

            // The label comes from resources; a label "Account" with a null userName gives
            // "Account: -".
            binding.userName.text = String.format("%s: %s", account, item.userName ?: "-")
            binding.userPhone.text = String.format("%s: %s",  phone, item.userPhone ?: "-")

            // DeviceIconHelper maps the item's icon value to a set of resources, and the row uses
            // the side-view drawable.
            val deviceIcon = DeviceIconHelper.getDeviceIconById(item.icon)
            val drawableSide =  ContextCompat.getDrawable(context, deviceIcon.resourceSideId)
            binding.deviceIcon.setImageDrawable(drawableSide)
        }

    }

    // Device adapter click interface

    interface DeviceClickListener<T> {
        fun onItemClicked(item: T)
    }
}
