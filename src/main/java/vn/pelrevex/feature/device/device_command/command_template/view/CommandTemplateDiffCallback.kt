/*
 * Diffs the template list. A template with the same id but different fields keeps its row and is
 * rebound, while a new id inserts a new row.
 */
package vn.pelrevex.feature.device.device_command.command_template.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.devicetype.DeviceTypeCommand

/**
 * Templates are matched by id and compared by value.
 */
class CommandTemplateDiffCallback : DiffUtil.ItemCallback<DeviceTypeCommand>() {
    override fun areItemsTheSame(oldItem: DeviceTypeCommand, newItem: DeviceTypeCommand): Boolean =
        oldItem.id == newItem.id

    /**
     * Relies on DeviceTypeCommand's equals.
     */
    override fun areContentsTheSame(oldItem: DeviceTypeCommand, newItem: DeviceTypeCommand): Boolean =
        oldItem == newItem
}
