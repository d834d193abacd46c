/*
 * Tells DiffUtil how to match device type rows between an old and a new list, so only rows that
 * changed get rebound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceType

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.devicetype.DeviceType

/**
 * Rows are the same item when their device type ids match.
 */
class DeviceTypeDiffCallback : DiffUtil.ItemCallback<DeviceType>() {
    override fun areItemsTheSame(oldItem: DeviceType, newItem: DeviceType): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DeviceType, newItem: DeviceType): Boolean {
        // Uses equals, so an edited type with the same id keeps its place and is only redrawn.
        return oldItem == newItem
    }
}
