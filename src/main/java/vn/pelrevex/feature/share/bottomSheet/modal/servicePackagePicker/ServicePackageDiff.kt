/*
 * DiffUtil callback for service package lists: identity comes from value, content from equals.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.servicePackagePicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.servicePackage.ServicePackageType

/**
 * Rows are the same item when their package values match.
 */
class ServicePackageDiff : DiffUtil.ItemCallback<ServicePackageType>() {
    override fun areItemsTheSame(oldItem: ServicePackageType, newItem: ServicePackageType): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: ServicePackageType, newItem: ServicePackageType): Boolean {
        // For the same value with a field that equals sees as changed, the row is rebound in place
        // instead of removed and inserted.
        return oldItem == newItem
    }
}
