/*
 * Maps each department kind to a fixed integer id, here ranging from 4 to 7.
 */
package vn.pelrevex.domain.models.department

enum class DepartmentType(val id: Int) {
    ACCOUNTANT(4),
    SALE(5),
    CUSTOMER_CARE(6),
    SUPPORT(7)
}
