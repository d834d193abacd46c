/*
 * Tells DiffUtil how to match driver rows between an old and a new list, so only rows that changed
 * get rebound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.driverPicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.driver.VehicleDriver

/**
 * Rows are the same item when their driver ids match.
 */
class DriverDiff : DiffUtil.ItemCallback<VehicleDriver>() {
    override fun areItemsTheSame(oldItem: VehicleDriver, newItem: VehicleDriver): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VehicleDriver, newItem: VehicleDriver): Boolean {
        // Uses equals, so a driver whose details change keeps its row and is only redrawn.
        return oldItem == newItem
    }
}
