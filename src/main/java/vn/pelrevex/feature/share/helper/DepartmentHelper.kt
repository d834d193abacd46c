/*
 * Maps support departments to label resources, either from the enum or from a numeric department
 * id.
 */
package vn.pelrevex.feature.share.helper

import androidx.annotation.StringRes
import vn.pelrevex.domain.models.department.DepartmentType
import vn.pelrevex.feature.share.R

/** Display names of the support departments a ticket can go to. */
object DepartmentHelper {
    /**
     * Exhaustive when: a new DepartmentType fails to compile until it is given a label.
     */
    @StringRes
    fun getTextResourceIdByType(type: DepartmentType): Int = when (type) {
        DepartmentType.ACCOUNTANT -> R.string.department_accountant
        DepartmentType.SALE -> R.string.department_sale
        DepartmentType.CUSTOMER_CARE -> R.string.department_customer_care
        // Example: an id that matches no constant falls back to SUPPORT and gets
        // R.string.department_support.
        DepartmentType.SUPPORT -> R.string.department_support
    }

    /** By department id; an unknown id shows as SUPPORT, the default department of a new ticket. */
    @StringRes
    fun getTextResourceIdByType(departmentId: Int): Int =
        getTextResourceIdByType(DepartmentType.entries.find { it.id == departmentId } ?: DepartmentType.SUPPORT)
}
