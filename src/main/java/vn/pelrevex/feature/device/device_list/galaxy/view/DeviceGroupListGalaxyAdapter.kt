/*
 * Shows device groups in a RecyclerView, each row holding a nested list of that group's devices.
 * updateList merges an incoming map into the cached hashMap, keeping existing DeviceGroup objects
 * so their expanded flag survives, then rebuilds items from the map values and redraws every row.
 * Row order follows the HashMap's iteration order, not the caller's order. Tapping a row flips its
 * expanded flag. Device taps from the nested adapter go through the row's holder to the registered
 * EventListener.
 */
package vn.pelrevex.feature.device.device_list.galaxy.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListGalaxyBinding

class DeviceGroupListGalaxyAdapter : RecyclerView.Adapter<DeviceGroupListGalaxyAdapter.ViewHolder>() {

    /**
     * Null means device taps are only logged.
     */
    private var mClickListener: EventListener? = null

    fun setListener(itemClickListener: EventListener?) {
        mClickListener = itemClickListener
    }

    var items: List<DeviceGroup> = emptyList()
    var hashMap: HashMap<String, DeviceGroup> = hashMapOf()

    /**
     * Example: cached {A, B} and incoming {B, C} keep the old B object with C's devices copied in,
     * add C by reference, drop A, and leave items holding B and C. Any exception is sent to
     * SentryHelper, logged and rethrown.
     */
    fun updateList(map: HashMap<String, DeviceGroup>, isRefresh: Boolean) {
        try {
            LogHelper.logDebug(javaClass, "updateList: isRefresh $isRefresh")
            val incommingMap = map
            val cachedMap = hashMap

            // Keep existing groups (and their expanded state), only refresh their devices
            for (key in incommingMap.keys) {
                if (cachedMap.keys.contains(key)) {
                    // A null incoming device list becomes an empty list, so the group shows a
                    // count of 0 rather than keeping stale devices.
                    cachedMap[key]?.devices = incommingMap[key]?.devices ?: arrayListOf()
                } else {
                    incommingMap[key]?.let { cachedMap[key] = it }
                }
            }

            // Drop groups that are no longer present
            val iterator = cachedMap.iterator()
            // Removal goes through the iterator, because removing from the map while looping over
            // it directly would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (!incommingMap.keys.contains(entry.key)) {
                    LogHelper.logDebug(javaClass, "found key to remove => ${entry.key}")
                    iterator.remove()
                }
            }

            // hashMap is the same map as cachedMap, so items and the map share the same
            // DeviceGroup instances.
            items = hashMap.values.toList()
            notifyDataSetChanged()

        } catch (ex: Exception) {
            SentryHelper.capture(ex)
            LogHelper.logDebug(javaClass, "Exception: ${ex.message}")
            throw ex
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceGroupListGalaxyAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewItemDeviceGroupListGalaxyBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_group_list_galaxy,
            parent,
            false
        )
        return ViewHolder(binding, parent.context)
    }

    override fun onBindViewHolder(holder: DeviceGroupListGalaxyAdapter.ViewHolder, position: Int) {
        val singleItem = getItem(position)
        holder.bind(singleItem)
    }

    override fun getItemCount() = items.size

    /**
     * There is no bounds check, so a position outside items throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): DeviceGroup {
        return items[position]
    }

    inner class ViewHolder(
        private val binding: ViewItemDeviceGroupListGalaxyBinding, private val context: Context
    ) : RecyclerView.ViewHolder(binding.root), ItemClickListener<Device> {

        fun bind(item: DeviceGroup) {
            with(binding) {
                viewModel = item
                executePendingBindings()
            }

            // A collapsed group binds an empty device list, but the header count still uses every
            // device. Three devices collapsed show "Name (3)" with no rows.
            val expanded = item.isExpandedOrDefault()
            val collapseDrawable: Drawable? = when (expanded) {
                true -> ContextCompat.getDrawable(context, R.drawable.outline_expand_less_24)
                else -> ContextCompat.getDrawable(context, R.drawable.outline_expand_more_24)
            }

            val deviceList = if (expanded) {
                item.devices ?: emptyList()
            } else {
                emptyList()
            }

            // A null name shows "-". A name " Hall " with two devices shows "Hall (2)".
            val groupName = item.name?.trim() ?: "-"
            val count = item.devices?.size ?: 0

            binding.collapseIcon.setImageDrawable(collapseDrawable)
            binding.groupName.text = "$groupName ($count)"

            // A new nested adapter is built on every bind, with this holder as its listener, so
            // device taps reach onItemClicked below.
            val itemAdapter = DeviceItemListGalaxyAdapter(deviceList)
            itemAdapter.setListener(this)
            binding.itemList.adapter = itemAdapter
        }

        override fun onItemClicked(item: Device) {
            LogHelper.logDebug(javaClass, "click device ${item.name}")
            mClickListener?.onDeviceClicked(item)
        }

        override fun onLongItemClicked(item: Device) {
            LogHelper.logDebug(javaClass, "long click device ${item.name}")
        }

        /**
         * Runs once per holder, so the layout manager and the toggle listener are set up once, not
         * on each bind.
         */
        init {
            binding.itemList.apply {
                layoutManager = LinearLayoutManager(context)
            }

            // Toggle the group's expanded state in both the list and the cached map
            binding.setClickListener {
                // The position is NO_POSITION when the holder is not bound to a current item, so
                // indexing items with it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setClickListener
                val id = items[adapterPosition].getIdStr()
                val current = items[adapterPosition].isExpandedOrDefault()
                LogHelper.logDebug(javaClass, "toggle now [$adapterPosition] group $id turn to ${!current}")
                // The rebind happens on a later layout pass, after the flag below has already been
                // flipped, so the row redraws in its new state.
                notifyItemChanged(adapterPosition)
                items[adapterPosition].apply { isExpanded = !current }
                // Updates the cached group too, so the toggled state survives the next updateList.
                hashMap[id]?.apply { isExpanded = !current }
            }
        }
    }

    /**
     * Receives taps on a device in any group, forwarded by the row holders.
     */
    interface EventListener {
        fun onDeviceClicked(item: Device)
    }
}
