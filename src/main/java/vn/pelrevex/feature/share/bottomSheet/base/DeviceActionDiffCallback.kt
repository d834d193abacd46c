/*
 * DiffUtil callback for DeviceAction rows. Type is the identity key, so an action that changes
 * position keeps its row and is shown as a move, not a removal and insertion.
 */
package vn.pelrevex.feature.share.bottomSheet.base

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.action.DeviceAction

/**
 * Rows are the same item when they are the same action type; any other change rebinds the row.
 */
class DeviceActionDiffCallback : DiffUtil.ItemCallback<DeviceAction>() {
    override fun areItemsTheSame(oldItem: DeviceAction, newItem: DeviceAction): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: DeviceAction, newItem: DeviceAction): Boolean {
        return oldItem == newItem
    }
}
