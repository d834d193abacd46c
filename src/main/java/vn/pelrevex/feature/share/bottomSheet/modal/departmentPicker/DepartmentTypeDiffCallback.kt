/*
 * Lets DiffUtil match DepartmentType rows across list updates by id, so a department whose fields
 * changed keeps its row and is only rebound.
 */
package vn.pelrevex.feature.share.bottomSheet.modal.departmentPicker

import androidx.recyclerview.widget.DiffUtil
import vn.pelrevex.domain.models.department.DepartmentType

/**
 * Rows are the same item when their department ids match.
 */
class DepartmentTypeDiffCallback : DiffUtil.ItemCallback<DepartmentType>() {
    override fun areItemsTheSame(oldItem: DepartmentType, newItem: DepartmentType): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DepartmentType, newItem: DepartmentType): Boolean {
        // Runs only for rows whose ids matched; equals decides whether the row is redrawn.
        return oldItem == newItem
    }
}
