/*
 * Lets DiffUtil match GovProvince rows across list updates so only changed provinces rebind.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.govProvice

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.deviceConfig.GovProvince

/**
 * Rows are the same item when their province ids match.
 */
class GovProvinceDiffCallback : DiffUtil.ItemCallback<GovProvince>() {
    override fun areItemsTheSame(oldItem: GovProvince, newItem: GovProvince): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GovProvince, newItem: GovProvince): Boolean {
        // Equals decides rebinding; same id but unequal fields updates the row in place.
        return oldItem == newItem
    }
}
