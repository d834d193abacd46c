/*
 * Lets DiffUtil compare the list of device actions by plain equality of constants.
 */
package vn.pelrevex.feature.device.device_action.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.common.models.action.DeviceActionType

/**
 * Actions are enum constants: the same constant is the same row, with nothing else to compare.
 */
class DeviceActionListDiffCallback : DiffUtil.ItemCallback<DeviceActionType>() {
    override fun areItemsTheSame(oldItem: DeviceActionType, newItem: DeviceActionType): Boolean =
        oldItem == newItem

    /**
     * This is the same test as areItemsTheSame, so a row that stays in the list is never rebound.
     */
    override fun areContentsTheSame(oldItem: DeviceActionType, newItem: DeviceActionType): Boolean =
        oldItem == newItem
}
