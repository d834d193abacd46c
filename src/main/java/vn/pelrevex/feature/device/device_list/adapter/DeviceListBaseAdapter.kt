/*
 * Shared base for device list adapters. It is a ListAdapter of Device diffed with DeviceDiff, and
 * it holds the click listener, server timestamp, icon display mode and sensor adapter that
 * subclasses read when binding rows.
 */
package vn.pelrevex.feature.device.device_list.adapter

import android.annotation.SuppressLint

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import vn.pelrevex.common.listeners.ItemClickListener
import vn.pelrevex.domain.models.device.Device
import vn.pelrevex.feature.share.adapters.DeviceItemSensorAdapter

abstract class DeviceListBaseAdapter<VH: RecyclerView.ViewHolder> :  ListAdapter<Device, VH>(DeviceDiff()) {
    internal var sensorListAdapter: DeviceItemSensorAdapter? = null
    protected var mClickListener: ItemClickListener<Device>? = null
    protected var serverTimestampUtc: Long = 0
    protected var iconDisplayMode = 0

    @SuppressLint("NotifyDataSetChanged")
    fun setTimeStamp(newTimeStamp: Long) {
        // The timestamp only moves forward. For example, after 100, a call with 90 or 100 changes
        // nothing, while 120 is stored and redraws every row.
        if(newTimeStamp > this.serverTimestampUtc){
            this.serverTimestampUtc = newTimeStamp
            notifyDataSetChanged()
        }
    }

    // allows clicks events to be caught
    fun setListener(itemClickListener: ItemClickListener<Device>?) {
        this.mClickListener = itemClickListener
    }
}
