/*
 * Shows a list of DeviceDetail rows, each with a status-coloured icon, name, status, expiry date,
 * package name and a checkbox. updateList swaps in a new list and redraws every row. Each
 * ViewHolder wires its click and checkbox handlers once, when it is created. The handlers read the
 * row's item from binding.viewModel at click time, and bind sets that value. The two listener
 * fields are also read at click time, so listeners set after rows exist still take effect.
 */
package vn.pelrevex.android.ui.features.serviceNotice.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ViewItemDeviceNoticeServiceBinding
import vn.pelrevex.common.listeners.ItemCheckBoxListener
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.DeviceDetail
import vn.pelrevex.domain.models.servicePackage.ServicePackageType

class DeviceServiceNoticeAdapter :
    RecyclerView.Adapter<DeviceServiceNoticeAdapter.ViewHolder>() {

    /**
     * Read by every ViewHolder's handler when a click happens; while null, row clicks are ignored.
     */
    private var mClickListener: ItemClickListener<DeviceDetail>? = null
    private var mCheckBoxListener: ItemCheckBoxListener<DeviceDetail>? = null

    /**
     * updateList stores the list reference as given rather than a copy, and getItemCount and
     * getItem read it directly.
     */
    private var items: List<DeviceDetail> = emptyList()
    private var iconDisplayMode: Int = 0

    fun setClickListener(itemClickListener: ItemClickListener<DeviceDetail>?) {
        mClickListener = itemClickListener
    }

    fun setCheckBoxListener(itemCheckBoxListener: ItemCheckBoxListener<DeviceDetail>?) {
        mCheckBoxListener = itemCheckBoxListener
    }

    /**
     * No diff is computed, so every visible row is rebound even if only one device changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(devices: List<DeviceDetail>) {
        this.items = devices
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewItemDeviceNoticeServiceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_notice_service,
            parent,
            false
        )

        // The parent's context is kept so bind can resolve colours, drawables and strings.
        return ViewHolder(binding, parent.context)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * There is no bounds check; RecyclerView only asks for positions below getItemCount.
     */
    private fun getItem(position: Int): DeviceDetail {
        return items[position]
    }

    /**
     * View holder in device adapter.
     */
    inner class ViewHolder(
        private val binding: ViewItemDeviceNoticeServiceBinding, private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * These handlers survive recycling because they look up the bound item when clicked
         * instead of capturing one.
         */
        init {
            binding.setClickListener {
                binding.viewModel?.let {
                    mClickListener?.onItemClicked(it)
                }
            }
            binding.checkBox.setOnClickListener {
                binding.viewModel?.let {
                    // The checkbox has already toggled when this runs, so isChecked is the new
                    // state.
                    mCheckBoxListener?.onCheckItem(it, binding.checkBox.isChecked)
                }
            }
        }

        /** Bind data to ui. */
        @SuppressLint("SetTextI18n")
        fun bind(item: DeviceDetail) {
            binding.apply {
                viewModel = item
                // This flushes the data-bound values right away, before the code below sets views
                // by hand.
                executePendingBindings()

                val sideIcon = DeviceIconHelper.getSideIconResourceId(item)
                val statusResId = DeviceHelper.getStatusColorResourceId(item)
                // The status colour resource is resolved once and then tints the icon, its border
                // and the status text alike.
                val iconColor = ContextCompat.getColor(context, statusResId)
                val statusText = DeviceHelper.getStatusStringResourceId(item)
                val packageType = ServicePackageType.getByValue(item.serviceId)

                icon.setImageResource(sideIcon)
                icon.setColorFilter(iconColor)
                val background = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_stroke)
                icon.background = background
                icon.background.setTint(iconColor)

                // A device with a null name shows "-".
                name.text = item.name ?: "-"
                status.text = context.getString(statusText)
                status.setTextColor(iconColor)
                expiredDate.text = item.serviceExpire

                servicePackage.text = packageType.name
                // This is set on every bind so a recycled row never keeps the previous device's
                // checked state.
                checkBox.isChecked = item.isSelected
            }
        }
    }

}
