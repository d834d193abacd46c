/*
 * Lets DiffUtil match GovTransportType rows across list updates so only changed types rebind.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govTransportType

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.deviceConfig.GovTransportType

/**
 * Rows are the same item when their transport type ids match.
 */
class GovTransportTypeDiffCallback : DiffUtil.ItemCallback<GovTransportType>() {
    override fun areItemsTheSame(oldItem: GovTransportType, newItem: GovTransportType): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GovTransportType, newItem: GovTransportType): Boolean {
        // Runs only for rows with matching ids; equals then decides whether the row is redrawn.
        return oldItem == newItem
    }
}
