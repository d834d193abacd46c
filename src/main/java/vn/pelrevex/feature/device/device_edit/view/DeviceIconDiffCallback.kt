/*
 * Guides DiffUtil on the icon grid. areContentsTheSame uses DeviceIcon's equals, so any changed
 * field rebinds the cell while its position stays matched by id.
 */
package vn.pelrevex.feature.device.device_edit.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.device.DeviceIcon

/**
 * Icons are matched by id; a change of the selection (isSelected) rebinds the cell.
 */
class DeviceIconDiffCallback : DiffUtil.ItemCallback<DeviceIcon>() {
    override fun areItemsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DeviceIcon, newItem: DeviceIcon): Boolean =
        oldItem == newItem
}
