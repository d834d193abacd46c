/*
 * DiffUtil uses these two checks: the same id means the same row, and any field difference, judged
 * by Command's equals, means that row is rebound.
 */
package vn.pelrevex.feature.device.device_command.view

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.command.Command

/**
 * Commands are matched by id, so a command whose send or response state changes rebinds its row
 * in place.
 */
class CommandDiffCallback : DiffUtil.ItemCallback<Command>() {
    override fun areItemsTheSame(oldItem: Command, newItem: Command): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Command, newItem: Command): Boolean =
        oldItem == newItem
}
