/*
 * Shows device groups in a RecyclerView, where each row is a header with the group name and device
 * count, above a nested list of the group's devices that is filled only while the group is
 * expanded. updateList merges an incoming map of groups into hashMap and then rebuilds items from
 * hashMap's values. Groups already present keep their own object, and only their device list is
 * replaced, so a flag such as isExpanded set on that object stays. Each bind builds a new child
 * adapter chosen by listStyle. Device clicks in that child go through the ViewHolder to the
 * EventListener given to setListener.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.appSetting.DeviceListStyle
import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.common.log.LogHelper
import vn.pelrevex.common.utils.SentryHelper
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.domain.models.devicegroup.DeviceGroup
import vn.pelrevex.feature.device.R
import vn.pelrevex.feature.device.databinding.ViewItemDeviceGroupListAdvancedBinding

class DeviceGroupListAdvancedAdapter() : RecyclerView.Adapter<DeviceGroupListAdvancedAdapter.ViewHolder>() {
    var items: List<DeviceGroup> = emptyList()
    /**
     * Holds the groups by key; the header click handler looks groups up here by getIdStr(), and
     * items is always rebuilt from these values.
     */
    var hashMap: HashMap<String, DeviceGroup> = hashMapOf<String, DeviceGroup>()

    private var mClickListener: EventListener? = null
    /**
     * Only passed on to EXPERT child adapters, which receive it when their row is bound.
     */
    private var serverTimestampUtc: Long = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setTimeStamp(timeStamp: Long) {
        // An equal timestamp skips the full redraw; any different value, older or newer, is stored
        // and every row is rebound.
        if(serverTimestampUtc != timeStamp){
            LogHelper.logDebug(this.javaClass, "setTimeStamp: $timeStamp")
            serverTimestampUtc = timeStamp
            notifyDataSetChanged()
        }else{
            LogHelper.logDebug(this.javaClass, "update timeStamp but not changed cause same")
        }
    }

    interface EventListener {
        fun onDeviceClicked(item: Device)
    }

    private var listStyle: DeviceListStyle = DeviceListStyle.ADVANCED

    @SuppressLint("NotifyDataSetChanged")
    fun setListStyle(style: DeviceListStyle){
        this.listStyle = style
        notifyDataSetChanged()
    }

    // allows clicks events to be caught
    fun setListener(itemClickListener: EventListener?) {
        this.mClickListener = itemClickListener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(map: HashMap<String, DeviceGroup>, isRefresh: Boolean){
        try{
            LogHelper.logDebug(this.javaClass, "updateList: isRefresh $isRefresh")
            for ((index, item) in map.keys.withIndex()){
                if(hashMap.keys.contains(item)) {
                    // A missing device list in the incoming group becomes an empty ArrayList, not
                    // null.
                    hashMap[item]?.devices = map[item]?.devices ?: ArrayList()
                }else {
                    map[item]?.let { hashMap.put(item, it) }
                }
            }
            // Removal goes through the iterator's remove() because removing from hashMap directly
            // while iterating it would throw ConcurrentModificationException.
            hashMap.entries.iterator().apply {
                while (hasNext()){
                    next().apply {
                        if(!map.keys.contains(key)){
                            LogHelper.logDebug(this@DeviceGroupListAdvancedAdapter.javaClass, "found key to remove => ${key}")
                            remove()
                        }
                    }
                }
            }
            // Takes a snapshot list, so items changes only when updateList runs again.
            this.items = hashMap.values.toList()
            notifyDataSetChanged()
        }catch (e: Exception){
            SentryHelper.capture(e)
            LogHelper.logDebug(this.javaClass, "Exception: ${e.message}")
            throw e
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.view_item_device_group_list_advanced, parent, false
        )
        return ViewHolder(
            binding = binding as ViewItemDeviceGroupListAdvancedBinding,
            context = parent.context
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): DeviceGroup = items[position]

    inner class ViewHolder(
        private val binding: ViewItemDeviceGroupListAdvancedBinding,
        private val context: Context,
    ) : RecyclerView.ViewHolder(binding.root), ItemClickListener<Device> {

        init {
            binding.itemList.layoutManager = LinearLayoutManager(context)
            binding.setClickListener { view ->
                if (adapterPosition == RecyclerView.NO_POSITION) return@setClickListener
                val idStr = items[adapterPosition].getIdStr()
                val isExpanded = !items[adapterPosition].isExpandedOrDefault()
                LogHelper.logDebug(this.javaClass, "toggle now [$adapterPosition] group $idStr turn to $isExpanded")
                notifyItemChanged(adapterPosition);
                // Stores the flag both on the item and on the hashMap entry, so it is not lost
                // when updateList rebuilds items from hashMap.
                items[adapterPosition].isExpanded = isExpanded
                hashMap[idStr]?.isExpanded = isExpanded
            }
        }

        /**
         * A collapsed group binds an empty child list, but the title still counts all its devices.
         * For example, "Trucks (5)" shows no rows while collapsed, and a null name shows as "-
         * (5)".
         */
        fun bind(item: DeviceGroup){
            binding.viewModel = item
            binding.executePendingBindings()

            val isExpanded = item.isExpandedOrDefault()
            val drExpandedIcon = if(isExpanded) ContextCompat.getDrawable(context, R.drawable.outline_expand_less_24)
            else ContextCompat.getDrawable(context, R.drawable.outline_expand_more_24)
            val devList = if(isExpanded) item.devices ?: emptyList() else emptyList()
            val name = (item.name ?: "-").trim()
            val count = item.devices?.size ?: 0

            binding.collapseIcon.setImageDrawable(drExpandedIcon)
            binding.groupName.text = "$name ($count)"

            // A new child adapter is made on every bind, so style and timestamp changes take
            // effect once notifyDataSetChanged rebinds the rows. Any style other than EXPERT uses
            // the advanced layout.
            val adapter: DeviceListBaseAdapter<*> = when(listStyle){
                DeviceListStyle.EXPERT -> {
                    DeviceListExpertAdapter().apply {
                        setTimeStamp(serverTimestampUtc)
                    }
                }
                DeviceListStyle.ADVANCED -> {
                    DeviceListAdvancedAdapter()
                }

                else -> {
                    DeviceListAdvancedAdapter()
                }
            }
            adapter.submitList(devList)
            // This ViewHolder acts as the child's ItemClickListener and relays device clicks up to
            // mClickListener.
            adapter.setListener(this)
            binding.itemList.adapter = adapter
        }

        override fun onItemClicked(item: Device) {
            LogHelper.logDebug(this.javaClass, "click device ${item.name}")
            mClickListener?.onDeviceClicked(item)
        }

        /**
         * Long clicks on devices are only logged and are not passed to the EventListener.
         */
        override fun onLongItemClicked(item: Device) {
            LogHelper.logDebug(this.javaClass, "long click device ${item.name}")
        }
    }
}
