/*
 * DiffUtil callback for DeviceIOSignal rows. Type is the identity key, so a signal reading a new
 * value updates its existing row instead of replacing it.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.signal.DeviceIOSignal

/**
 * Rows are the same item when they are the same signal type; a changed value rebinds the row.
 */
class DeviceIOSignalDiffCallback : DiffUtil.ItemCallback<DeviceIOSignal>() {
    override fun areItemsTheSame(oldItem: DeviceIOSignal, newItem: DeviceIOSignal): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: DeviceIOSignal, newItem: DeviceIOSignal): Boolean {
        return oldItem == newItem
    }
}
