/*
 * Shows a list of devices in a RecyclerView, one data-bound row per device. Each row is inflated
 * from its layout and filled in by its ViewHolder with the device's name, a status icon and text
 * tinted by status color, a speed or duration string, and either the geocoded address or the name
 * of the geofence it is in. Taps and long presses go to one optional listener that the adapter
 * holds. The holder reads that listener when the tap happens, so it can be set before or after
 * rows exist.
 */
package vn.pelrevex.feature.device.device_list.galaxy.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.utils.DeviceHelper
import vn.pelrevex.common.utils.DeviceIconHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceListGalaxyBinding

/**
 * The list given here is kept as it is and nothing replaces it, so the rows only ever show this
 * list.
 */
class DeviceItemListGalaxyAdapter(devices: List<Device>) : RecyclerView.Adapter<DeviceItemListGalaxyAdapter.ViewHolder>() {

    private var items = devices
    /**
     * Stays null until setListener is called, and while it is null, clicks do nothing.
     */
    private var mClickListener: ItemClickListener<Device>? = null

    fun setListener(itemClickListener: ItemClickListener<Device>?) {
        this.mClickListener = itemClickListener
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemDeviceListGalaxyBinding>(
                LayoutInflater.from(parent.context), R.layout.view_item_device_list_galaxy, parent, false)
        // The parent's context is kept for the color, string and drawable lookups in bind.
        return ViewHolder(binding, parent.context)
    }

    // binds the data to the views
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position must be between 0 and items.size - 1, because getItem indexes the list
        // directly.
        holder.bind(getItem(position))
    }

    // total number of rows
    override fun getItemCount(): Int {
        return items.size
    }

    // stores and recycles views as they are scrolled off screen
    inner class ViewHolder(private val binding: ViewItemDeviceListGalaxyBinding, private val context: Context) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Keeps the layout's own address icon so that a recycled row that showed the geofence icon
         * can be put back to it.
         */
        private val defaultAddressIcon: Drawable? = binding.iconAddress.drawable

        init {
            // The click handlers are set once for each holder and read binding.viewModel when
            // clicked, so they act on whichever device was bound last.
            binding.setClickListener { v ->
                val item = binding.viewModel
                if (item != null && mClickListener != null) {
                    mClickListener!!.onItemClicked(item)
                }
            }
            binding.setLongClickListener { v: View ->
                val item = binding.viewModel
                if (item != null && mClickListener != null) {
                    mClickListener!!.onLongItemClicked(item)
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }

        fun bind(item: Device) {
            binding.viewModel = item
            // Applies the pending binding expressions now rather than waiting for the next frame.
            binding.executePendingBindings()
            val sizeImageResId: Int = DeviceIconHelper.getSideIconResourceId(item)
            val colorResId: Int = DeviceHelper.getStatusColorResourceId(item)
            val color: Int = ContextCompat.getColor(context, colorResId)
            val statusStringResId: Int = DeviceHelper.getStatusStringResourceId(item)
            val speedOrDuration: String = DeviceHelper.getSpeedOrDuration(context, item, 1)

            binding.icon.setImageResource(sizeImageResId)
            binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_rect_5_solid)
            binding.icon.background = drawable
            // The tint goes on the background drawable, so the background has to be assigned
            // first.
            binding.icon.background.setTint(color)

            binding.name.text = item.plateOrName
            binding.status.text = context.getString(statusStringResId)
            binding.status.setTextColor(color)
            binding.statusDuration.text = speedOrDuration

            // change the address string if the device is inside some geofence
            val geocode = item.geocode
            // Shows "..." when there is no geocode or its address is null.
            var address = geocode?.address ?: "..."

            val geofence = item.geofenceObj
            val geofenceName = geofence?.name
            // A geofence name replaces the address. Both branches set the icon, so a reused row
            // does not keep the previous device's icon.
            if (geofenceName != null) {
                address = geofenceName
                val drawableGeofence = ContextCompat.getDrawable(context, R.drawable.ic_outline_pentagon_24)
                binding.iconAddress.setImageDrawable(drawableGeofence)
            } else {
                binding.iconAddress.setImageDrawable(defaultAddressIcon)
            }
            binding.tvAddress.text = address
        }
    }

    // convenience method for getting data at click position
    fun getItem(id: Int): Device {
        // An index outside the list throws IndexOutOfBoundsException.
        return items[id]
    }
}
