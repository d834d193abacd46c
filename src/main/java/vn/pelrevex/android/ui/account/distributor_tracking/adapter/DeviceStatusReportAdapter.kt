/*
 * Shows Device objects as status-report rows in a RecyclerView, with ListAdapter diffing list
 * updates through DeviceStatusReportDiffCallback. Each row is inflated from
 * view_item_vehicle_status_report and filled by ViewHolder.bind, which sets the data-binding
 * variable and then styles the icon, status label and duration text from the device's status. A
 * row click passes the bound device to the listener given to setListener.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import vn.pelrevex.android.R
import vn.pelrevex.android.databinding.ViewItemVehicleStatusReportBinding
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DateTimeHelper
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device

class DeviceStatusReportAdapter() :
    ListAdapter<Device, DeviceStatusReportAdapter.ViewHolder>(DeviceStatusReportDiffCallback()) {

    /**
     * Picks the icon style: 0 gives a stroked rounded rectangle, 1 gives a solid rounded rectangle
     * with a white glyph, and any other value gives a stroked circle.
     */
    private var iconDisplayMode = 0

    private var mClickListener: ItemClickListener<Device>? = null

    /**
     * A null listener makes row clicks do nothing. The click handler reads this field when the
     * click happens, so a new listener also applies to rows already shown.
     */
    fun setListener(itemClickListener: ItemClickListener<Device>?) {
        mClickListener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_vehicle_status_report,
            parent,
            false
        )
        // The cast only works if the layout's generated binding class is
        // ViewItemVehicleStatusReportBinding.
        return ViewHolder(binding as ViewItemVehicleStatusReportBinding, parent.context)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ViewItemVehicleStatusReportBinding,
        private val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The handler is set once per holder and reads the device bound at click time, so a
            // recycled row reports the device it now shows.
            binding.setClickListener { view ->
                binding.viewModel?.let { device ->
                    mClickListener?.onItemClicked(device)
                }
            }
        }

        fun bind(item: Device) {
            binding.viewModel = item
            // Applies the bound values at once, before the views are set by hand below.
            binding.executePendingBindings()

            // A copy is used so the icon looked up by id only affects the icon choice and leaves
            // item unchanged.
            val deviceCopy = item.copy(icon = DeviceIconHelper.getIconById(item.icon?.id))
            val iconResId = DeviceIconHelper.getSideIconResourceId(deviceCopy)

            val itemStatusColorId =
                DeviceHelper.getStatusColorResourceId(item)

            val statusColor = ContextCompat.getColor(context, itemStatusColorId)
            val statusStringId =
                DeviceHelper.getStatusStringResourceId(item)

            val statusDuration = DateTimeHelper.durationFromSeconds(item.statusDuration.toFloat(), "")

            // The default is the duration in parentheses. A status equal to "run" in any letter
            // case shows the speed instead, so speed 42 gives "42 km/h".
            var speedText = "($statusDuration)"
            if (item.status?.uppercase(Locale.ROOT) == "RUN") {
                speedText = "${item.speed} km/h"
            }

            binding.icon.setImageResource(iconResId)

            if (iconDisplayMode == 0) {
                binding.icon.setColorFilter(statusColor)
                // The background is replaced on every bind, so a recycled row takes on this mode's
                // shape and colour.
                binding.icon.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_stroke)
                binding.icon.background.setTint(statusColor)
            } else if (iconDisplayMode == 1) {
                binding.icon.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.icon.background =
                    ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_solid)
                binding.icon.background.setTint(statusColor)
            } else {
                binding.icon.setColorFilter(statusColor)
                binding.icon.background =
                    ContextCompat.getDrawable(context, R.drawable.circle_stroke)
                binding.icon.background.setTint(statusColor)
            }

            binding.name.text = item.nameOrPlate

            // The label uses the same status colour as the icon.
            binding.status.text = context.getString(statusStringId)
            binding.status.setTextColor(statusColor)

            binding.statusDuration.text = speedText
        }
    }
}
