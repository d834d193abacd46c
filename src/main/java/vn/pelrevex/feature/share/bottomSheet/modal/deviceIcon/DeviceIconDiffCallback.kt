/*
 * Lets DiffUtil match DeviceIcon rows across list updates, moving rows by id and rebinding those
 * whose equals result differs.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.deviceIcon

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceIcon

/**
 * Rows are the same item when their icon ids match; a changed isSelected rebinds the row.
 */
class DeviceIconDiffCallback : DiffUtil.ItemCallback<DeviceIcon>() {
    override fun areItemsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean {
        // Whether a change counts depends on DeviceIcon's equals; fields it ignores never trigger
        // a rebind.
        return oldItem == newItem
    }
}
