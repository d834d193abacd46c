/*
 * Holds one user role as plain data; every field is nullable, so callers must handle missing
 * values.
 */
package vn.pelrevex.domain.models.user

data class UserRole(
    val id: String?,
    val name: String?,
    val description: String?,
    val createdAt: String?,
    val parentId: String?,
    val fullParentId: String?,
    val listPermission: List<String>?,
    val sortOrder: Int?,
    val type: Int?,
    val localeKey: String?,
)
