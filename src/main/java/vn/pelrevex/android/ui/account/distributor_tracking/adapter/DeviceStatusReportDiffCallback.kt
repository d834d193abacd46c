/*
 * DiffUtil rules for the device status report list: a row's identity is its device id, and its
 * content is the whole Device.
 */
package vn.pelrevex.android.ui.account.distributor_tracking.adapter

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.Device

/**
 * Rows of the status report are the same device when their ids match; a changed status, speed or
 * duration redraws the row.
 */
class DeviceStatusReportDiffCallback : DiffUtil.ItemCallback<Device>() {
    /**
     * Matching ids keep the row in place, so an updated device is redrawn rather than removed and
     * reinserted.
     */
    override fun areItemsTheSame(oldItem: Device, newItem: Device): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Compares with Device.equals, so the row redraws whenever equals reports any difference.
     */
    override fun areContentsTheSame(oldItem: Device, newItem: Device): Boolean {
        return oldItem == newItem
    }
}
