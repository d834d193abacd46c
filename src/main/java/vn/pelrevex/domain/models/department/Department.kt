/*
 * Holds a department's id, name and description, any of which may be null.
 */
package vn.pelrevex.domain.models.department

data class Department(
    val id: Int?,
    val name: String?,
    val desc: String?,
)
