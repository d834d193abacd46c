/*
 * DiffUtil callback for DeviceActionType rows. The type code is the identity key, and equals
 * decides whether a matched row needs rebinding.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.action.DeviceActionType

/**
 * Rows are the same item when their action type codes match.
 */
class DeviceActionTypeDiffCallback : DiffUtil.ItemCallback<DeviceActionType>() {
    override fun areItemsTheSame(oldItem: DeviceActionType, newItem: DeviceActionType): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: DeviceActionType, newItem: DeviceActionType): Boolean {
        return oldItem == newItem
    }
}
